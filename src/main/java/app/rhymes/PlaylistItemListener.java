/*
 * Handles a tap on a tile of the song grid. Positions 4 and 5 open store listings through an
 * ACTION_VIEW intent. Any other position switches the screen into playback mode: it prepares that
 * song's audio from the app assets, loads its lyrics, starts playback and binds the seek bar and
 * completion listeners back to this instance. It sets currentIndex, which the next and previous
 * buttons step from, and writes the static timing fields that PlayerControlListener and
 * ProgressTask read.
 */
package app.rhymes;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.quatatra.nurseryrhymes.PlayLaguActivity2;
import com.quatatra.nurseryrhymes.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

import loader.ImageLoader;
import songs.Song;
import request.ImageRequest;

public final class PlaylistItemListener implements AdapterView.OnItemClickListener {
    public final PlayLaguActivity2 activity;

    public PlaylistItemListener(PlayLaguActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int index, long id) {
        Intent intent;
        // Tiles 4 and 5 hold store links, not songs; both reach the startActivity call at the end.
        if (index == 4) {
            intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.laguanakindonesia"));
        } else {
            if (index != 5) {
                // The grid slides away and the song panel blinks in while the playback controls
                // appear.
                Animation slide = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.slide);
                activity.songGrid.startAnimation(slide);
                activity.modeSwitch.setVisibility(View.GONE);
                activity.seekBar.setVisibility(View.VISIBLE);
                activity.songImageLayout.setVisibility(View.VISIBLE);
                Animation blink = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.blink);
                activity.songImageLayout.startAnimation(blink);
                activity.songImage.setVisibility(View.VISIBLE);
                activity.backwardButton.setVisibility(View.VISIBLE);
                activity.forwardButton.setVisibility(View.VISIBLE);
                activity.secondCloseButton.setVisibility(View.VISIBLE);
                if (!activity.isFinishing()) {
                    ImageRequest request = ImageLoader.instance.with(activity).load(R.drawable.animasi).build();
                    request.mode = 3;
                    request.into(activity.songImage);
                }
                activity.lyricsText.setText("");
                // The grid position is used directly as the index into songList and thumbnailIds,
                // so both must line up with the grid's items.
                Song song = (Song) PlayLaguActivity2.songList.get(index);
                com.google.android.gms.common.internal.b_2.c(activity);
                // currentIndex is set here so the next and previous buttons step from this song.
                activity.currentIndex = index;
                activity.songImageLayout.setBackgroundResource(activity.thumbnailIds[index]);
                activity.contentScroll.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                activity.contentScroll.smoothScrollTo(0, 0);
                try {
                    // reset returns the player to its idle state, which setDataSource needs when
                    // an earlier song is still loaded.
                    activity.mediaPlayer.reset();
                    activity.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    // The audio is read from assets under lagu/ by offset and length, and the
                    // descriptor is closed once the player holds the data source.
                    AssetFileDescriptor openFd = activity.getAssets().openFd("lagu/" + song.audioUrl);
                    activity.mediaPlayer.setDataSource(openFd.getFileDescriptor(), openFd.getStartOffset(), openFd.getLength());
                    openFd.close();
                    // Prepared synchronously, so the duration is available right after start.
                    // A failure is logged and nothing plays.
                    activity.mediaPlayer.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                int position = activity.currentIndex;
                // an interstitial ad is shown at certain song positions
                if (position == 1 || position == 5 || position == 10 || position == 15 || position == 20 || position == 25 || position == 30 || position == 35) {
                    activity.loadInterstitial();
                    InterstitialAd interstitialAd = activity.interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.show(activity);
                    }
                }
                BufferedReader bufferedReader = null;
                try {
                    // Lyrics are read the same way as in PlayerControlListener; a read failure
                    // leaves them partly filled or empty, and playback still starts.
                    bufferedReader = new BufferedReader(new InputStreamReader(activity.getAssets().open("lirik/" + song.lyrics), "UTF-8"));
                    while (true) {
                        String line = bufferedReader.readLine();
                        if (line == null) {
                            break;
                        }
                        activity.lyricsText.append(line + "\n");
                    }
                    try {
                        bufferedReader.close();
                    } catch (IOException e1) {
                    }
                } catch (IOException e2) {
                    if (bufferedReader != null) {
                        try {
                            bufferedReader.close();
                        } catch (IOException e3) {
                        }
                    }
                } catch (Throwable th) {
                    if (bufferedReader != null) {
                        try {
                            bufferedReader.close();
                        } catch (IOException e4) {
                        }
                    }
                    throw th;
                }
                // Clearing the flag makes the check below always set the bar's maximum to this
                // song's duration and leave the flag at 1, so the play button does not reset the
                // maximum on resume.
                PlayLaguActivity2.maxInitialized = 0;
                activity.mediaPlayer.start();
                PlayLaguActivity2.finalTime = activity.mediaPlayer.getDuration();
                PlayLaguActivity2.currentTime = activity.mediaPlayer.getCurrentPosition();
                if (PlayLaguActivity2.maxInitialized == 0) {
                    activity.seekBar.setMax(PlayLaguActivity2.finalTime);
                    PlayLaguActivity2.maxInitialized = 1;
                } else {
                    PlayLaguActivity2.maxInitialized = 0;
                }
                TextView textView = activity.songTimeText;
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // Shown as minutes and leftover seconds: 65000 ms gives "1 min, 5 sec".
                textView.setText(String.format("%d min, %d sec", timeUnit.toMinutes(PlayLaguActivity2.finalTime),
                        timeUnit.toSeconds(PlayLaguActivity2.finalTime)
                        - TimeUnit.MINUTES.toSeconds(timeUnit.toMinutes(PlayLaguActivity2.finalTime))));
                textView = activity.startTimeText;
                textView.setText(String.format("%d min, %d sec", timeUnit.toMinutes(PlayLaguActivity2.currentTime),
                        timeUnit.toSeconds(PlayLaguActivity2.currentTime)
                        - TimeUnit.MINUTES.toSeconds(timeUnit.toMinutes(PlayLaguActivity2.currentTime))));
                activity.seekBar.setProgress(PlayLaguActivity2.currentTime);
                activity.handler.postDelayed(activity.periodicTask, 100L);
                // Touch seeking and end-of-song handling are bound to this instance;
                // CompletionListener kind 1 reaches the activity through it.
                activity.seekBar.setOnTouchListener(new SeekBarTouchListener(this));
                activity.mediaPlayer.setOnCompletionListener(new CompletionListener(this, 1));
                // Puts the screen into its playing state: stop is shown, the grid is hidden, and
                // the lyrics and the previous and next buttons are shown.
                activity.closeButton.setVisibility(View.GONE);
                activity.playButton.setVisibility(View.GONE);
                activity.stopButton.setVisibility(View.VISIBLE);
                activity.lyricLayout.setVisibility(View.VISIBLE);
                activity.songGrid.setVisibility(View.GONE);
                activity.previousButton.setVisibility(View.VISIBLE);
                activity.nextButton.setVisibility(View.VISIBLE);
                activity.headerView.setVisibility(View.GONE);
                return;
            }
            intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.kidssongenglish"));
        }
        activity.startActivity(intent);
    }
}
