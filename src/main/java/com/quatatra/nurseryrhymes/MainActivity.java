/*
 * Runs the main screen of a player for bundled rhymes. onCreate configures child-directed, G-rated
 * ad requests, posts the banner work and starts an interstitial load. It builds a 40-song playlist
 * from asset MP3s, gives it to the JcPlayerView and lists the player's copy through SongAdapter in
 * the RecyclerView. The player calls back into this activity: playing swaps the list for a
 * full-screen image, prepare and continue choose that image by song id, and completion or back
 * restore the list. Time updates are handed to SongUpdateTask on the UI thread.
 */
package com.quatatra.nurseryrhymes;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import adrequest.RequestConfiguration;

import com.example.jean.jcplayer.view.JcPlayerView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.zzcbn;

import androidx.appcompat.app.AppCompatActivity;

import adsettings.AppSettings;

import java.util.ArrayList;
import java.util.List;

import songtask.SongUpdateTask;

import app.rhymes.ActivityHolder;
import app.rhymes.EmptyCallback;
import app.rhymes.InterstitialLoadCallback;
import app.rhymes.SongAdapter;

import playlist.PlaylistListener;

import player.PlayerListener;

import audio.Song;

import status.SongState;

import requestbuilder.RequestConfigurationBuilder;

import prefs.Preferences;

import viewtask.ViewTask;

public class MainActivity extends AppCompatActivity implements PlayerListener, PlaylistListener {

    public RecyclerView recyclerView;
    public ImageView imageView;
    public JcPlayerView jcPlayerView;
    public InterstitialAd interstitialAd;

    /**
     * Indexed directly by songState.info.id in onPrepared and onContinued, so an id outside 0..39
     * throws ArrayIndexOutOfBoundsException; it holds 40 entries, the same count as the songs
     * added in onCreate.
     */
    public final Integer[] songImages = new Integer[]{R.drawable.nr1, R.drawable.nr2, R.drawable.nr3, R.drawable.nr4, R.drawable.nr5,
            R.drawable.nr6, R.drawable.nr7, R.drawable.nr8, R.drawable.nr9, R.drawable.nr10, R.drawable.nr11, R.drawable.nr12,
            R.drawable.nr13, R.drawable.nr14, R.drawable.nr15, R.drawable.nr16, R.drawable.nr17, R.drawable.nr18, R.drawable.nr19,
            R.drawable.nr20, R.drawable.nr21, R.drawable.nr22, R.drawable.nr23, R.drawable.nr24, R.drawable.nr25, R.drawable.nr26,
            R.drawable.nr27, R.drawable.nr28, R.drawable.nr29, R.drawable.nr30, R.drawable.nr31, R.drawable.nr32, R.drawable.nr33,
            R.drawable.nr34, R.drawable.nr35, R.drawable.nr36, R.drawable.nr37, R.drawable.nr38, R.drawable.nr39, R.drawable.nr40};

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Unspecified orientation lets the system pick portrait or landscape.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        setContentView(R.layout.activity_main2);

        /* Start banner */
        final FrameLayout adContainerView = findViewById(R.id.ad_view);

        imageView = findViewById(R.id.imageView);
        MobileAds.b(this,new EmptyCallback());
        // The banner unit id is read from preferences under the key "banner" and later handed to
        // ViewTask.
        String banner= Preferences.getString(this,"banner");
        MobileAds.b(this, new EmptyCallback());

        // The builder first copies each field of the shared settings' configuration, and the
        // forced values further down then override some of them.
        RequestConfiguration requestConfiguration = AppSettings.getInstance().requestConfiguration;
         RequestConfigurationBuilder builder = new RequestConfigurationBuilder();
                builder.setChildDirectedTag(requestConfiguration.childDirectedTag);

                int tagForUnderAge = requestConfiguration.underAgeTag;
                // Only -1, 0 and 1 are accepted; a stored 2, for example, is logged through
                // zzcbn.zzj and the builder keeps whatever underAgeTag it already had.
                if (tagForUnderAge != -1 && tagForUnderAge != 0 && tagForUnderAge != 1) {
                    zzcbn.zzj("Invalid value passed to setTagForUnderAgeOfConsent: " + tagForUnderAge);
                } else {
                    builder.underAgeTag = tagForUnderAge;
                }

                builder.setContentRating(requestConfiguration.contentRating);
                // Clearing before addAll makes the builder's list equal the settings' list instead
                // of growing on each run, and a null list leaves it empty.
                builder.testDeviceIds.clear();
                List testDevices = requestConfiguration.testDeviceIds;
                if (testDevices != null) {
                    builder.testDeviceIds.addAll(testDevices);
                }
                // These run after the copied values, so the request is always marked
                // child-directed (1) and rated G whatever the settings held.
                builder.setChildDirectedTag(1);
                builder.setContentRating("G");

        // targetingInfo is passed through unchanged because nothing above sets it; MobileAds.c
        // then applies the new configuration.
        RequestConfiguration configuration = new RequestConfiguration(builder.childDirectedTag,builder.underAgeTag, builder.contentRating, builder.testDeviceIds, builder.targetingInfo);
        MobileAds.c(configuration);
        // View.post runs the banner task on the UI thread once the container is attached, after
        // the current layout work; ViewTask gets the unit id, the container, this activity and the
        // codes 22 and 0.
        adContainerView.post(new ViewTask(banner,adContainerView,this,22,0));

        recyclerView = findViewById(R.id.recyclerView);
        jcPlayerView  = findViewById(R.id.jcplayer);
        // The player view starts hidden, and onCompleted and onBackPressed hide it again.
        jcPlayerView.setVisibility(View.GONE);
        // List order is playlist order: each title is paired with the asset file of the same
        // position, lagu/01.mp3 to lagu/40.mp3.
        ArrayList<Song> jcAudios = new ArrayList<>();
        jcAudios.add(Song.createFromAssets("Kids Songs - Twinkle Twinkle Little Star","lagu/01.mp3"));
        jcAudios.add(Song.createFromAssets("Kids Songs - Johny Johny","lagu/02.mp3"));
        jcAudios.add(Song.createFromAssets("Kids Songs - Jack and Jill","lagu/03.mp3"));
        jcAudios.add(Song.createFromAssets("Kids Songs - Baa Baa Black Sheep","lagu/04.mp3"));
        jcAudios.add(Song.createFromAssets("Kids Songs - Humpty Dumpty","lagu/05.mp3"));
        jcAudios.add(Song.createFromAssets("Kids Songs - Ding Dong Bell","lagu/06.mp3"));
        jcAudios.add(Song.createFromAssets("Kids Songs - Hickory Dickory Dock","lagu/07.mp3"));
        jcAudios.add(Song.createFromAssets("Kids Songs - Hot Cross Buns","lagu/08.mp3"));
        jcAudios.add(Song.createFromAssets("Kids Songs - ABCD","lagu/09.mp3"));
        jcAudios.add(Song.createFromAssets("Kids Songs - Rain Rain Go Away","lagu/10.mp3"));
        jcAudios.add(Song.createFromAssets("Kids Songs - One Two, Buckle My Shoe","lagu/11.mp3"));
        jcAudios.add(Song.createFromAssets("Kids Songs - Ring-a-ring o'roses","lagu/12.mp3"));
        jcAudios.add(Song.createFromAssets("Kids Songs - Diddle, Diddle, Dumpling","lagu/13.mp3"));
        jcAudios.add(Song.createFromAssets("Kids Songs - Horsey, Horsey","lagu/14.mp3"));
        jcAudios.add(Song.createFromAssets("Kids Songs - Jingle Bells","lagu/15.mp3"));
        jcAudios.add(Song.createFromAssets("Kids Songs - Ladybug Ladybug","lagu/16.mp3"));
        jcAudios.add(Song.createFromAssets("Kids Songs - Round and round","lagu/17.mp3"));
        jcAudios.add(Song.createFromAssets("Kids Songs - Chubby cheeks","lagu/18.mp3"));
        jcAudios.add(Song.createFromAssets("Kids Songs - Doctor Foster","lagu/19.mp3"));
        jcAudios.add(Song.createFromAssets("Kids Songs - Eeny, Meeny, Miny, Moe","lagu/20.mp3"));
        jcAudios.add(Song.createFromAssets("Kids Songs - Boys and girls, come out to play","lagu/21.mp3"));
        jcAudios.add(Song.createFromAssets("Kids Songs - London Bridge is falling down","lagu/22.mp3"));
        jcAudios.add(Song.createFromAssets("Kids Songs - Four little paper dolls","lagu/23.mp3"));
        jcAudios.add(Song.createFromAssets("Kids Songs - A wise old owl","lagu/24.mp3"));
        jcAudios.add(Song.createFromAssets("Kids Songs - Pat a cake","lagu/25.mp3"));
        jcAudios.add(Song.createFromAssets("Kids Songs - Peter Piper","lagu/26.mp3"));
        jcAudios.add(Song.createFromAssets("Kids Songs - Peter, Peter pumpkin eater","lagu/27.mp3"));
        jcAudios.add(Song.createFromAssets("Kids Songs - Pussy cat","lagu/28.mp3"));
        jcAudios.add(Song.createFromAssets("Kids Songs - Roses are red","lagu/29.mp3"));
        jcAudios.add(Song.createFromAssets("Kids Songs - Row Row Your Boat","lagu/30.mp3"));
        jcAudios.add(Song.createFromAssets("Kids Songs - Little Miss Muffet","lagu/31.mp3"));
        jcAudios.add(Song.createFromAssets("Kids Songs - I'm a little Teapot","lagu/32.mp3"));
        jcAudios.add(Song.createFromAssets("Kids Songs - Are you sleeping","lagu/33.mp3"));
        jcAudios.add(Song.createFromAssets("Kids Songs - Bow-wow says the dog","lagu/34.mp3"));
        jcAudios.add(Song.createFromAssets("Kids Songs - Bingo","lagu/35.mp3"));
        jcAudios.add(Song.createFromAssets("Kids Songs - Georgie Porgie","lagu/36.mp3"));
        jcAudios.add(Song.createFromAssets("Kids Songs - Hey Diddle Diddle","lagu/37.mp3"));
        jcAudios.add(Song.createFromAssets("Kids Songs - Open shut them","lagu/38.mp3"));
        jcAudios.add(Song.createFromAssets("Kids Songs - Two little blackbirds","lagu/39.mp3"));
        jcAudios.add(Song.createFromAssets("Kids Songs - Whoo Whoo Whoo","lagu/40.mp3"));

        /* InterstitialAd start: the load's answer shows the ad, or says it did not load */
        AdRequest.Builder config = new AdRequest.Builder(0);
        // InterstitialLoadCallback receives this activity and the code 0 along with the load
        // result.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000",new AdRequest(config),new InterstitialLoadCallback(this,0));

        // Passing this activity, which implements both PlayerListener and PlaylistListener, ties
        // the callbacks below to playback of this list.
        jcPlayerView.initPlaylist(jcAudios,this);
        // The adapter shows the list returned by the player, not the local jcAudios list.
        List<Song> myPlaylist = jcPlayerView.getMyPlaylist();
        SongAdapter songAdapter = new SongAdapter();
        // Starts empty; entries are keyed by list position.
        songAdapter.progressByPosition = new SparseArray<>();
        songAdapter.songs = myPlaylist;
        // Stable ids may only be switched on while no observer is registered
        if (songAdapter.observable.hasObservers()) {
            throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        }
        // Safe here only because setAdapter, which registers the RecyclerView as an observer, runs
        // later; moving this after setAdapter would hit the exception above.
        songAdapter.stableIds = true;
        this.songAdapter = songAdapter;
        // A static holder, so whichever activity ran onCreate last is the one every SongAdapter
        // refers to.
        SongAdapter.current = new ActivityHolder(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        this.recyclerView.setAdapter(this.songAdapter);
        ((SimpleItemAnimator) this.recyclerView.getItemAnimator()).supportsChangeAnimations = false;

    }

    /**
     * Assigned in onCreate before it is set on the RecyclerView.
     */
    public SongAdapter songAdapter;
    /**
     * Pauses and releases the player, opens PlayLaguActivity2, then finishes so back does not return
     * here.
     */
    public void keluar(View view){
        jcPlayerView.pause();
        // Pause comes before release so playback has halted when the player is torn down and the
        // next activity starts.
        jcPlayerView.release();
        startActivity(new Intent(this, PlayLaguActivity2.class));
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onCompleted() {
        // When the playlist finishes, the list returns and both the image and the player view are
        // hidden.
        recyclerView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.GONE);
        jcPlayerView.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back never closes this screen; it stops playback and goes back
        // to the song list instead.
        jcPlayerView.stop();
        recyclerView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.GONE);
        jcPlayerView.setVisibility(View.GONE);
    }

    @Override
    public void onTimeChanged(SongState songState) {
        Log.d("MainActivity", "Song id = " + songState.info.id + ", song duration = " + songState.duration + "\n song position = " + songState.position);
        // runOnUiThread runs the task at once when already on the UI thread and otherwise posts
        // it, so views are only touched from that thread.
        runOnUiThread(new SongUpdateTask(this,songState,17));
    }

    @Override
    public void onPrepared(SongState songState) {
        // Sets the song's image while the song is being prepared, before onPlaying makes the image
        // visible.
        imageView.setBackgroundResource(songImages[songState.info.id]);
    }

    @Override
    public void onContinued(SongState songState) {
        // Resuming puts the same song's image back.
        imageView.setBackgroundResource(songImages[songState.info.id]);
    }

    @Override
    public void onPaused(SongState songState) {
    }

    @Override
    public void onStopped(SongState songState) {

    }

    @Override
    public void onError(Exception ex) {

    }

    @Override
    public void onPlaying(SongState songState) {
        // The list is hidden and the image shown; the player view keeps whatever visibility it
        // already had.
        recyclerView.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
    }
}
