/*
 * Dispatches the player buttons of PlayLaguActivity2 through one listener, where action picks the
 * behaviour: 0 start, 1 pause, 2 next song, 3 previous song, 4 and 5 seek forward and back, 8 and
 * 9 leave the screen, and values above 9 return to the grid. Next and previous step
 * activity.currentIndex through songList, read the lyrics from assets and pass the audio name to
 * playSong. The static timing fields of PlayLaguActivity2 (finalTime, currentTime, maxInitialized)
 * are read and written here, and also by PlaylistItemListener and ProgressTask.
 */
package app.rhymes;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.quatatra.nurseryrhymes.MainActivity;
import com.quatatra.nurseryrhymes.PlayLaguActivity2;
import com.quatatra.nurseryrhymes.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import loader.ImageLoader;
import songs.Song;
import request.ImageRequest;

public final class PlayerControlListener implements View.OnClickListener {
    public final int action;
    public final PlayLaguActivity2 activity;

    public PlayerControlListener(PlayLaguActivity2 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Integer animationId = R.drawable.animasi;
        switch (action) {
            case 0: {
                activity.seekBar.setVisibility(View.VISIBLE);
                activity.closeButton.setVisibility(View.GONE);
                activity.mediaPlayer.start();
                // Duration and position are read from the player only after start, and both are in
                // milliseconds.
                PlayLaguActivity2.finalTime = activity.mediaPlayer.getDuration();
                PlayLaguActivity2.currentTime = activity.mediaPlayer.getCurrentPosition();
                // Skipped when maxInitialized is already 1, which PlaylistItemListener leaves set
                // after starting a song, so resuming after a pause does not reset the bar's
                // maximum.
                if (PlayLaguActivity2.maxInitialized == 0) {
                    activity.seekBar.setMax(PlayLaguActivity2.finalTime);
                    PlayLaguActivity2.maxInitialized = 1;
                }
                TextView textView = activity.songTimeText;
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // Whole minutes, then the leftover seconds: for finalTime 125000 ms, toMinutes
                // gives 2 and toSeconds gives 125, and 125 - 120 = 5 is shown as "2 min, 5 sec".
                textView.setText(String.format("%d min, %d sec", timeUnit.toMinutes(PlayLaguActivity2.finalTime),
                        timeUnit.toSeconds(PlayLaguActivity2.finalTime)
                        - TimeUnit.MINUTES.toSeconds(timeUnit.toMinutes(PlayLaguActivity2.finalTime))));
                textView = activity.startTimeText;
                textView.setText(String.format("%d min, %d sec", timeUnit.toMinutes(PlayLaguActivity2.currentTime),
                        timeUnit.toSeconds(PlayLaguActivity2.currentTime)
                        - TimeUnit.MINUTES.toSeconds(timeUnit.toMinutes(PlayLaguActivity2.currentTime))));
                activity.seekBar.setProgress(PlayLaguActivity2.currentTime);
                activity.handler.postDelayed(activity.periodicTask, 100L);
                activity.stopButton.setVisibility(View.VISIBLE);
                activity.playButton.setVisibility(View.GONE);
                // The enabled flags follow visibility, so only the stop button reacts while the
                // song plays.
                activity.stopButton.setEnabled(true);
                activity.playButton.setEnabled(false);
                return;
            }
            // This pauses rather than resets the player, so action 0 resumes from the same
            // position.
            case 1:
                com.google.android.gms.common.internal.b_2.c(activity);
                activity.mediaPlayer.pause();
                activity.stopButton.setEnabled(false);
                activity.stopButton.setVisibility(View.GONE);
                activity.playButton.setVisibility(View.VISIBLE);
                activity.playButton.setEnabled(true);
                return;
            case 2: {
                // Shows the animation image while the next song is loaded; the image request is
                // skipped once the activity is finishing.
                activity.songImage.setVisibility(View.VISIBLE);
                if (!activity.isFinishing()) {
                    ImageRequest request = ImageLoader.instance.with(activity).load(animationId).build();
                    request.mode = 3;
                    request.into(activity.songImage);
                }
                com.google.android.gms.common.internal.b_2.c(activity);
                // songList is a raw ArrayList, so each element read from it is cast to Song.
                ArrayList songList = PlayLaguActivity2.songList;
                int size = songList.size();
                // The index is advanced before any check, so the ad test below sees the new
                // position: from 0, a next press gives 1 and shows the ad.
                activity.currentIndex++;
                int index = activity.currentIndex;
                // an interstitial ad is shown at certain song positions
                if (index == 1 || index == 5 || index == 10 || index == 15 || index == 20 || index == 25 || index == 30 || index == 35) {
                    activity.loadInterstitial();
                    InterstitialAd interstitialAd = activity.interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.show(activity);
                    }
                }
                activity.headerView.setVisibility(View.INVISIBLE);
                activity.contentScroll.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                activity.contentScroll.smoothScrollTo(0, 0);
                index = activity.currentIndex;
                // Past the end, the index is pinned at size and nothing is loaded. With size 10
                // and index 9, a next press makes 10, which is kept, and a previous press then
                // goes back to 9.
                if (index >= size) {
                    activity.currentIndex = size;
                } else if (index != 4 && index != 5) {
                    // The lyrics view is cleared first because the lines below are appended to it.
                    activity.lyricsText.setText("");
                    Song song = (Song) songList.get(activity.currentIndex);
                    // thumbnailIds is indexed in step with songList, so a shorter array throws
                    // ArrayIndexOutOfBoundsException here.
                    activity.songImageLayout.setBackgroundResource(activity.thumbnailIds[activity.currentIndex]);
                    BufferedReader bufferedReader = null;
                    try {
                        // Lyrics come from assets under lirik/, are decoded as UTF-8 and are
                        // appended line by line, with the newline that readLine strips added back.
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
                        } catch (IOException e) {
                        }
                    } catch (IOException e2) {
                        // A missing or unreadable lyrics file is swallowed: whatever lines were
                        // read stay on screen, possibly none, and the song still plays.
                        if (bufferedReader != null) {
                            try {
                                bufferedReader.close();
                            } catch (IOException e3) {
                            }
                        }
                    } catch (Throwable th) {
                        // Any other throwable closes the reader and is rethrown, so playSong is
                        // not reached.
                        if (bufferedReader != null) {
                            try {
                                bufferedReader.close();
                            } catch (IOException e4) {
                            }
                        }
                        throw th;
                    }
                    activity.playSong(song.audioUrl);
                } else {
                    // The store tiles hold no song: one more step from the last tile loads song 6.
                    activity.currentIndex = 5;
                    onClick(view);
                }
                return;
            }
            case 3: {
                activity.songImage.setVisibility(View.VISIBLE);
                if (!activity.isFinishing()) {
                    ImageRequest request = ImageLoader.instance.with(activity).load(animationId).build();
                    request.mode = 3;
                    request.into(activity.songImage);
                }
                com.google.android.gms.common.internal.b_2.c(activity);
                ArrayList songList = PlayLaguActivity2.songList;
                // The index is decremented before the ad check. Stepping back from 6 lands on 5,
                // which shows the ad, and is then redirected below to 3.
                activity.currentIndex--;
                int index = activity.currentIndex;
                // an interstitial ad is shown at certain song positions
                if (index == 1 || index == 5 || index == 10 || index == 15 || index == 20 || index == 25 || index == 30 || index == 35) {
                    activity.loadInterstitial();
                    InterstitialAd interstitialAd = activity.interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.show(activity);
                    }
                }
                activity.contentScroll.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                activity.contentScroll.smoothScrollTo(0, 0);
                activity.headerView.setVisibility(View.INVISIBLE);
                index = activity.currentIndex;
                // Before the start, the index becomes 1 and no song is loaded. From 0, a previous
                // press gives -1, which is reset to 1, and the next previous press loads song 0.
                if (index < 0) {
                    activity.currentIndex = 1;
                } else if (index != 4 && index != 5) {
                    activity.lyricsText.setText("");
                    Song song = (Song) songList.get(activity.currentIndex);
                    activity.songImageLayout.setBackgroundResource(activity.thumbnailIds[activity.currentIndex]);
                    BufferedReader bufferedReader = null;
                    try {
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
                        } catch (IOException e5) {
                        }
                    } catch (IOException e6) {
                        if (bufferedReader != null) {
                            try {
                                bufferedReader.close();
                            } catch (IOException e7) {
                            }
                        }
                    } catch (Throwable th2) {
                        if (bufferedReader != null) {
                            try {
                                bufferedReader.close();
                            } catch (IOException e8) {
                            }
                        }
                        throw th2;
                    }
                    activity.playSong(song.audioUrl);
                } else {
                    // The store tiles hold no song: one more step back from the first tile loads song 3.
                    activity.currentIndex = 4;
                    onClick(view);
                }
                return;
            }
            case 4:
                // Seeks only when the whole jump fits inside the song. For example, with
                // currentTime 170000, a forwardTime of 5000 and finalTime 172000, the jump would
                // pass the end, so the position stays where it is.
                if (PlayLaguActivity2.currentTime + PlayLaguActivity2.forwardTime <= PlayLaguActivity2.finalTime) {
                    PlayLaguActivity2.currentTime += PlayLaguActivity2.forwardTime;
                    activity.mediaPlayer.seekTo(PlayLaguActivity2.currentTime);
                }
                // Seeking re-enables play but leaves its visibility unchanged.
                if (!activity.playButton.isEnabled()) {
                    activity.playButton.setEnabled(true);
                }
                return;
            case 5:
                // The test is strictly greater than 0, so a jump that would land exactly on the
                // start is also skipped: at 5000 ms with a backwardTime of 5000, nothing moves.
                if (PlayLaguActivity2.currentTime - PlayLaguActivity2.backwardTime > 0) {
                    PlayLaguActivity2.currentTime -= PlayLaguActivity2.backwardTime;
                    activity.mediaPlayer.seekTo(PlayLaguActivity2.currentTime);
                }
                if (!activity.playButton.isEnabled()) {
                    activity.playButton.setEnabled(true);
                }
                return;
            // Actions 6 and 7 do nothing.
            case 6:
            case 7:
                break;
            case 8:
                // Hides the mode switch, stops the audio, closes this screen and opens
                // MainActivity in its place.
                activity.modeSwitch.setVisibility(View.GONE);
                activity.stopSong();
                activity.finish();
                activity.startActivity(new Intent(activity, MainActivity.class));
                break;
            case 9:
                // Stops the song and closes the screen without opening another one.
                activity.stopSong();
                activity.finish();
                return;
            default:
                // Returns to the grid view: the audio stops, the song panel and its animations are
                // cleared, every playback control is hidden, and the grid, header, mode switch and
                // close button are shown again.
                activity.stopSong();
                activity.songGrid.clearAnimation();
                activity.songImageLayout.setVisibility(View.GONE);
                activity.songImageLayout.clearAnimation();
                activity.songImage.setVisibility(View.GONE);
                activity.closeButton.setVisibility(View.VISIBLE);
                activity.stopButton.setVisibility(View.INVISIBLE);
                activity.playButton.setVisibility(View.GONE);
                activity.lyricLayout.setVisibility(View.INVISIBLE);
                activity.songGrid.setVisibility(View.VISIBLE);
                activity.headerView.setVisibility(View.VISIBLE);
                activity.modeSwitch.setVisibility(View.VISIBLE);
                activity.previousButton.setVisibility(View.GONE);
                activity.nextButton.setVisibility(View.GONE);
                activity.seekBar.setVisibility(View.GONE);
                activity.startTimeText.setVisibility(View.GONE);
                activity.songTimeText.setVisibility(View.GONE);
                activity.backwardButton.setVisibility(View.GONE);
                activity.forwardButton.setVisibility(View.GONE);
                activity.secondCloseButton.setVisibility(View.GONE);
                return;
        }
    }
}
