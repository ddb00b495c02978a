/*
 * Plays rhymes from bundled audio assets on one screen, which also holds a song grid, a lyrics
 * panel, background colour buttons, in-app update checks and consent-gated ads. onCreate does the
 * wiring. It registers an install-state listener with the update manager and requests update info.
 * It reads the stored consent status to decide whether to start ads, fills the static songList
 * from lagu/main.json, and attaches click listeners that share one class, told apart by numeric
 * codes. playSong reloads the single MediaPlayer from an asset and swaps the grid for the lyrics
 * panel, while stopSong restores the play button. The player exists from onCreate until onDestroy
 * unregisters the listener and releases it.
 */
package com.quatatra.nurseryrhymes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import adrequest.RequestConfiguration;
import adrequest.TargetingInfo;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.zzcbg;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallException;
import com.google.android.ump.ConsentInformation;

import adconfig.AdsCallback;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import k.b4_2;

import m5.s_2;
import m5.w0_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import q6.b_2;
import q6.g_2;

import app.rhymes.ColorPickListener;
import app.rhymes.CompletionListener;
import app.rhymes.ConsentLayoutListener;
import app.rhymes.ConsentResultHandler;
import app.rhymes.EmptyCallback;
import app.rhymes.InstallStateHandler;
import app.rhymes.InterstitialLoadCallback;
import app.rhymes.PlayerControlListener;
import app.rhymes.PlaylistItemListener;
import app.rhymes.ProgressTask;

import r4.d_2;

import songs.Song;
import songs.SongAdapter;

public class PlayLaguActivity2 extends AppCompatActivity implements ui.Target { 
   public static final int forwardTime = 5000;
    public static final int backwardTime = 5000;
    public MediaPlayer mediaPlayer;
    public SeekBar seekBar;
    public LinearLayout songImageLayout;
    public TextView songTimeText, startTimeText;
    public ImageView playButton, stopButton, nextButton, previousButton, forwardButton, backwardButton;
    public GridView songGrid;
    public ScrollView contentScroll;
    /**
     * Static, so these values outlive one activity instance and are shared by every instance in
     * the process.
     */
    public static int currentTime = 0;
    public static int finalTime = 0;
    public static int maxInitialized = 0;
    public SongAdapter songAdapter;
    /**
     * Static and final, so one list survives activity recreation; onCreate clears it before
     * refilling, and the adapter holds this same list reference.
     */
    public static final ArrayList songList = new ArrayList<>();
    public int currentIndex = 0;
    public AppUpdateManager appUpdateManager;
    public InstallStateHandler installStateListener; 
    public ConsentInformation consentInformation;

    public ImageView backgroundButton1;
    public ImageView backgroundButton2;
    public ImageView backgroundButton3;
    public ImageView backgroundButton4;
    public ImageView backgroundButton5;
    public ImageView closeButton, secondCloseButton;
    public ImageView headerView;

    public TextView lyricsText,lyricButton;
    public RelativeLayout lyricLayout;
    public ImageView songImage,modeSwitch;
    public FrameLayout adContainer;
    public InterstitialAd interstitialAd;
    /**
     * Set by the first initializeAds call so the Mobile Ads SDK is initialized at most once per
     * activity instance.
     */
    public final AtomicBoolean adsStarted = new AtomicBoolean(false);
    public final Handler handler = new Handler();
    /**
     * Posted through handler; onDestroy removes it from handler so it does not run against a
     * destroyed activity.
     */
    public final ProgressTask periodicTask = new ProgressTask(this, 0);
  

    /**
     * Reset first because setDataSource needs the player in its idle state, even after a previous
     * song or a stop; songFile is a path under the lagu/ asset folder. On IOException the method
     * logs and returns before touching any view, so the buttons and the grid keep their previous
     * state.
     */
    public final void playSong(String songFile) {
        try {
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            AssetFileDescriptor afd = getAssets().openFd("lagu/" + songFile);
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            // prepare is synchronous and blocks the calling thread until the asset is ready to
            // play.
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        // PENYESUAIAN STATUS TOMBOL
        stopButton.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.GONE);

        lyricLayout.setVisibility(View.VISIBLE);
        songGrid.setVisibility(View.GONE); 
        mediaPlayer.start();
        // Each call installs a fresh completion listener with code 0, replacing the one set for
        // the previous song.
        mediaPlayer.setOnCompletionListener(new CompletionListener(this, 0));
    }

    /**
     * Returns without action when the info is null, when a(options) yields null or when the h flag
     * is already set. It sets h before launching, so the same info object starts the update flow
     * once; request code 100 is what onActivityResult matches.
     */
    public final void onUpdateInfoLoaded(AppUpdateInfo appUpdateInfo) {
        try {
            AppUpdateOptions options = AppUpdateOptions.a();
            if (appUpdateInfo != null) {
                if (appUpdateInfo.a(options) == null) 
                    return;
                if (appUpdateInfo.h) 
                    return;
                appUpdateInfo.h = true;
                startIntentSenderForResult(appUpdateInfo.a(options).getIntentSender(), 100, null, 0, 0, 0, null);
            }
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }
 

    /**
     * Acts only while audio is playing. A stopped MediaPlayer cannot start again until it is
     * prepared, which playSong does through reset and prepare.
     */
    public final void stopSong() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            playButton.setVisibility(View.VISIBLE);
            stopButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lagu2);
        // Create the update component once and register the install state listener
        Context applicationContext = getApplicationContext();
        b4_2 updateComponent;
        // The shared component is built by the first caller under the class lock and reused by
        // every later onCreate.
        synchronized (b_2.class) {
            if (b_2.a == null) {
                e.a_2 componentBuilder = new e.a_2(0);
                Context appContext = applicationContext.getApplicationContext();
                Context context = appContext != null ? appContext : applicationContext;
                componentBuilder.n = new i.a_2(context);
                b_2.a = componentBuilder.e();
            }
            updateComponent = b_2.a;
        }
        AppUpdateManager updateManager = (AppUpdateManager) ((r6.c_2) updateComponent.g).zza_3();
        appUpdateManager = updateManager;
        InstallStateHandler listener = installStateListener = new InstallStateHandler(this);
        // Locks the manager and then its listener registry; onDestroy takes the same two locks in
        // the same order.
        synchronized (updateManager) {
            q6.c_2 listenerRegistry = updateManager.b;
            synchronized (listenerRegistry) {
                listenerRegistry.a.c("registerListener");
                listenerRegistry.d.add(listener);
                listenerRegistry.a();
            }
        }

        // Mengecek pembaruan saat aplikasi dimulai
        checkForUpdate();

        // Keeps the display awake while this window is visible, so the screen does not sleep
        // during a song.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        final RelativeLayout myView = findViewById(R.id.relmain);
        adContainer = findViewById(R.id.ad_view_container);
        // LOG DEBUG MOBILE ADS SDK + TEST DEVICE ID
        Log.d("MyActivity", "Google Mobile Ads SDK Version: " + MobileAds.a());
        // Builds a request configuration whose test device list holds the single listed id, and
        // applies it globally through MobileAds.c.
        List<String> testDeviceIds = new ArrayList<>();
        TargetingInfo privacyState = TargetingInfo.DEFAULT;
        List<String> deviceIds = Arrays.asList("ABCDEF012345");
        testDeviceIds.clear();
        if (deviceIds != null) {
            testDeviceIds.addAll(deviceIds);
        }
        MobileAds.c(new RequestConfiguration(-1, -1, null, testDeviceIds, privacyState));
        adContainer = findViewById(R.id.ad_view_container);
        Log.d("MyActivity", "Google Mobile Ads SDK Version: " + MobileAds.a());
        (consentInformation = new ConsentInformation(this)).u(new AdsCallback(8));
        consentInformation.u(new ConsentResultHandler(this));

        w0_2 consentState = (w0_2) consentInformation.p;
        boolean consentReady;
        // Readiness is read under the state's lock. If it is not ready, the status is taken as 0,
        // e.g. first launch before any consent: ready false → status 0 → ads are not initialized
        // here.
        synchronized (consentState.c) {
            consentReady = consentState.d;
        }
        int consentStatus;
        if (!consentReady) {
            consentStatus = 0;
        } else {
            consentStatus = consentState.a.b.getInt("consent_status", 0);
        }
        // Ads are only initialized for consent status 1 or 3
        if (consentStatus == 1 || consentStatus == 3) {
            initializeAds();
        }
        // Runs once the container has been laid out. loadBanner reads the container width, which
        // is 0 before layout.
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ConsentLayoutListener(this ));

        List<String> testDeviceIdss = new ArrayList<>();
        List<String> deviceIdss = Arrays.asList("ABCDEF012345");
        testDeviceIdss.clear();
        if (deviceIdss != null) {
            testDeviceIdss.addAll(deviceIdss);
        }
        MobileAds.c(new RequestConfiguration(-1, -1, null, testDeviceIdss, privacyState));

        songImage = findViewById(R.id.imageviewku);
        modeSwitch = findViewById(R.id.switchmode);
        LinearLayout buttonLayout = findViewById(R.id.indikator);
        LinearLayout bgLayout = findViewById(R.id.asdasdas);

        songImage.setVisibility(View.GONE);

        backgroundButton1 = findViewById(R.id.bg1);
        backgroundButton2 = findViewById(R.id.bg2);
        backgroundButton4 = findViewById(R.id.bg4);
        backgroundButton3 = findViewById(R.id.bg3);
        backgroundButton5 = findViewById(R.id.bg5);

        // All five colour buttons share one listener class that gets the root layout and a colour
        // index from 0 to 4.
        backgroundButton1.setOnClickListener(new ColorPickListener(this,myView,0));
        backgroundButton2.setOnClickListener(new ColorPickListener(this,myView,1));
        backgroundButton3.setOnClickListener(new ColorPickListener(this,myView,2));
        backgroundButton4.setOnClickListener(new ColorPickListener(this,myView,3));
        backgroundButton5.setOnClickListener(new ColorPickListener(this,myView,4));

        // Created here, before any listener that could call playSong or stopSong is attached; both
        // methods and onDestroy rely on it being non-null.
        mediaPlayer = new MediaPlayer();
        modeSwitch.setVisibility(View.VISIBLE);

        lyricLayout = findViewById(R.id.rellirik);
        headerView = findViewById(R.id.pilihlagu);
        lyricsText = findViewById(R.id.tvliriklagu);
        lyricButton = findViewById(R.id.btnlirik);
        closeButton = findViewById(R.id.btnclose);
        playButton = findViewById(R.id.btnplay);
        stopButton = findViewById(R.id.btnstop);
        nextButton = findViewById(R.id.btnnext);
        previousButton = findViewById(R.id.btnprev);
        backwardButton = findViewById(R.id.btnBackward);
        forwardButton = findViewById(R.id.btnForward);
        secondCloseButton = findViewById(R.id.btnclose1);
        songGrid = findViewById(R.id.listView);
        contentScroll = findViewById(R.id.konten);
        seekBar = findViewById(R.id.sBar);
        seekBar.setClickable(false);
        startTimeText = findViewById(R.id.txtStartTime);
        songTimeText = findViewById(R.id.txtSongTime);
        songImageLayout = findViewById(R.id.gambarlagu);
        contentScroll.setFocusableInTouchMode(true);
      // Initial state: only the grid and the close button are shown. Playback controls stay hidden
      // until a song is chosen, and playSong then shows stop and lyrics and hides the grid.
      closeButton.setVisibility(View.VISIBLE );
        nextButton.setVisibility(View.GONE);
        songGrid.setVisibility(View.VISIBLE);
        previousButton.setVisibility(View.GONE );
        playButton.setVisibility(View.GONE );
        songImageLayout.setVisibility(View.GONE);
      backwardButton.setVisibility(View.GONE);
        forwardButton.setVisibility(View.GONE);
        secondCloseButton.setVisibility(View.GONE);

        // One listener class serves every control; codes 0 to 10 select the action, with 8 to 10
        // used for the mode switch and the two close buttons.
        modeSwitch.setOnClickListener(new PlayerControlListener(this, 8));
        closeButton.setOnClickListener(new PlayerControlListener(this,9));

       secondCloseButton.setOnClickListener(new PlayerControlListener(this,10));

       
        // Cleared because the static list survives recreation; without this, each onCreate would
        // append the whole catalogue again.
        songList.clear();

        try {
            String jsonString = null;
            try {
                // Reads the whole asset in one read into a buffer sized by available(), then
                // decodes it as UTF-8.
                InputStream inputStream = getAssets().open("lagu/main.json");
                int size = inputStream.available();
                byte[] buffer = new byte[size];
                inputStream.read(buffer);
                inputStream.close();
                jsonString = new String(buffer, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Expects {"lagu":[{"judul","url_lagu","lirik","gambar"},...]}. getString throws
            // JSONException on a missing key, which stops the loop and keeps only the songs added
            // before that entry, e.g. a bad third entry leaves two songs.
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONArray jsonArray = jsonObject.getJSONArray("lagu");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonSongs = jsonArray.getJSONObject(i);
                String title = jsonSongs.getString("judul");
                String filePath = jsonSongs.getString("url_lagu");
                String lirik = jsonSongs.getString("lirik");
                String gambar = jsonSongs.getString("gambar");
                Song song = new Song();
                song.title = "";
                song.audioUrl = "";
                song.lyrics = "";
                song.imageName = "";
                song.title = title;
                song.imageName =  gambar;
                song.audioUrl = filePath;
                song.lyrics = lirik;
                songList.add(song);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The adapter is given the same list object, so the grid shows exactly the songs parsed
        // above.
        SongAdapter songAdapter = new SongAdapter();
        songAdapter.activity = this;
        songAdapter.songs = songList;
        this.songAdapter = songAdapter;
        songAdapter.notifyDataSetChanged();
        songGrid.invalidateViews();
        songGrid.setAdapter(this.songAdapter);
        songGrid.setOnItemClickListener(new PlaylistItemListener(this));

        playButton.setOnClickListener(new PlayerControlListener(this, 0));
        stopButton.setOnClickListener(new PlayerControlListener(this, 1));
        nextButton.setOnClickListener(new  PlayerControlListener(this, 2));
        previousButton.setOnClickListener(new PlayerControlListener(this, 3));
        forwardButton.setOnClickListener(new PlayerControlListener(this, 4));
        backwardButton.setOnClickListener(new PlayerControlListener(this, 5));
        lyricButton.setOnClickListener(new PlayerControlListener(this, 6));

        lyricButton.setOnClickListener(new PlayerControlListener(this, 7));

    }

    public final Integer[] thumbnailIds = new Integer[]{

            R.drawable.a01,R.drawable.a02,R.drawable.a03,R.drawable.a04,R.drawable.a05,R.drawable.a06,R.drawable.a05,
            R.drawable.a06,R.drawable.a07,R.drawable.a08,R.drawable.a09,R.drawable.a10,R.drawable.a11,R.drawable.a12,
            R.drawable.a13,R.drawable.a14,R.drawable.a15,R.drawable.a16,R.drawable.a17,R.drawable.a18,R.drawable.a19,
            R.drawable.a20,R.drawable.a21,R.drawable.a22,R.drawable.a23,R.drawable.a24,R.drawable.a25,R.drawable.a26,
            R.drawable.a27,R.drawable.a28,R.drawable.a29,R.drawable.a30,R.drawable.a31,R.drawable.a32,R.drawable.a33,
            R.drawable.a34,R.drawable.a35,R.drawable.a36,R.drawable.a37,R.drawable.a38,R.drawable.a39,R.drawable.a40
    };

   
    /**
     * Reacts only to request code 100 from onUpdateInfoLoaded. OK and CANCELED each just show a
     * toast; any other result code also requests update info again through checkForUpdate.
     */
    @Override
    public final void onActivityResult( final  int requestCode, final  int resultCode,  final Intent  data) {
        super.onActivityResult(  requestCode,   resultCode,    data);
        // Handle the requestCode
        if (requestCode == 100) {

            switch (resultCode) {
                case Activity.RESULT_OK:
                    Toast.makeText(getApplicationContext(), "Update success! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
                    break;
                case Activity.RESULT_CANCELED:
                    Toast.makeText(getApplicationContext(), "Update canceled by user! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
                    break;
                default:
                    Toast.makeText(getApplicationContext(), "Update Failed! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
                    checkForUpdate();
                    break;
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Stops the periodic task, unregisters the install state listener in the same lock order as
     * registering it, and releases the player.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(periodicTask);
        synchronized (appUpdateManager) {
            q6.c_2 listenerRegistry = appUpdateManager.b;
            synchronized (listenerRegistry) {
                listenerRegistry.a.c("unregisterListener");
                listenerRegistry.d.remove(installStateListener);
                listenerRegistry.a();
            }
        }
        mediaPlayer.release();
    }

    /**
     * Without a service connection the task is failed at once with InstallException(-9) and the
     * service is never contacted. Otherwise a request for this package name is posted to the
     * connection's handler, and the task comes from the completion source that the request
     * completes.
     */
    public final void checkForUpdate() {
        AppUpdateManager updateManager = this.appUpdateManager;
        String packageName = updateManager.c.getPackageName();
        q6.k_2 updateService = updateManager.a;
        r6.o_2 serviceConnection = updateService.a;
        Task appUpdateInfoTask;
        if (serviceConnection == null) {
            Object[] args = {-9};
            d_2 logger = q6.k_2.e;
            // The message appears only when the PlayCore tag allows error logging.
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", d_2.d(logger.b, "onError(%d)", args));
            }
            InstallException error = new InstallException(-9);
            appUpdateInfoTask = new Task();
            appUpdateInfoTask.e(error);
        } else {
            Object[] args = {packageName};
            q6.k_2.e.c("requestUpdateInfo(%s)", args);
            TaskCompletionSource completionSource = new TaskCompletionSource();
            g_2 request = new g_2(updateService, completionSource, packageName, completionSource);
            g_2 postedRequest = new g_2(serviceConnection, completionSource, completionSource, request, 2);
            serviceConnection.a().post(postedRequest);
            appUpdateInfoTask = completionSource.a;
        }
        // Only a success listener is attached, bound to the main-thread executor, so
        // ConsentResultHandler receives the update info on the UI thread; a failed task reaches no
        // listener here.
        ConsentResultHandler success = new ConsentResultHandler(this);
        s_2 executor = TaskExecutors.MAIN_THREAD;
        s5.l_2 successListener = new s5.l_2(executor, success);
        appUpdateInfoTask.b.a(successListener);
        appUpdateInfoTask.i();
    }

    /**
     * getAndSet makes every call after the first return immediately. The banner loads from here
     * only if bannerReady was already set; otherwise this call loads none.
     */
    public final void initializeAds() {
        if (adsStarted.getAndSet(true)) return;

        MobileAds.b(this, new EmptyCallback());
        if (bannerReady.get()) {
            loadBanner();
        }
    }

    /**
     * The load result goes to InterstitialLoadCallback with code 1; nothing is shown from this
     * method.
     */
    public final void loadInterstitial() {
        AdRequest.Builder requestBuilder = new AdRequest.Builder(0);
        InterstitialAd.load(
                this,
                "YOUR_INTERSTITIAL_AD_UNIT_ID",  
                new AdRequest(requestBuilder),
                new InterstitialLoadCallback(this, 1));
    }

    public AdView bannerAdView;
    public final AtomicBoolean bannerReady = new AtomicBoolean(false);

    /**
     * The adaptive width is the container width in pixels divided by screen density, giving dp.
     * For example, 1080 px at density 2.75 gives 392 dp. If the container is not laid out yet, the
     * full screen width is used instead.
     */
    public final void loadBanner() {
    bannerAdView = new AdView(this);
    final String adId  = getString(R.string.banner_id);
    bannerAdView.setAdUnitId(adId);

    // Hitung lebar
    Display display = getWindowManager().getDefaultDisplay();
    DisplayMetrics metrics = new DisplayMetrics();
    display.getMetrics(metrics);
    float density = metrics.density;
    float adWidthPx = adContainer.getWidth();
    if (adWidthPx == 0) {
        adWidthPx = metrics.widthPixels; // fallback
    }
    int adWidth = (int) (adWidthPx / density);

    AdSize adaptiveAdSize = zzcbg
            .zzc(this, adWidth, 50, 0);
    adaptiveAdSize.d = true;
    bannerAdView.setAdSize(adaptiveAdSize);
    // Clearing the container first keeps one banner in it when this method runs again.
    adContainer.removeAllViews();
    adContainer.addView(bannerAdView);
    AdRequest request = new AdRequest(new AdRequest.Builder(0));
    bannerAdView.loadAd(request);
}
}
