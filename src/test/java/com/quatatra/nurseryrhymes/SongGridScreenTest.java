/*
 * Checks the song grid screen: its 42 tiles, playing a tapped song with lyrics, times and seek
 * bar, store tiles that open listings, the player controls and their limits, song completion,
 * colour buttons, and the close and mode buttons. Each test gets a freshly set-up screen in which
 * every song reports 90,000 ms, so times and positions can be predicted. Playback time passes only
 * as the main looper is advanced in simulated milliseconds, which runs the screen's periodic
 * update and the completion. songList and currentTime are static fields on the screen class.
 */
package com.quatatra.nurseryrhymes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import songs.Song;

/** The song grid screen, opened as the splash screen opens it; every song asset reports 90 s of audio. */
@RunWith(RobolectricTestRunner.class)
public class SongGridScreenTest {
    private PlayLaguActivity2 activity;

    @Before
    public void open() {
        // Fixes every media source at 90 s, which gives the "1 min, 30 sec" and 90,000
        // expectations below.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(90_000, 0));
        activity = Robolectric.buildActivity(PlayLaguActivity2.class).setup().get();
    }

    private void tap(int position) {
        // Clicks with no view, using the position as the item id.
        activity.songGrid.performItemClick(null, position, position);
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private String lyricsOf(int position) throws Exception {
        Song song = (Song) PlayLaguActivity2.songList.get(position);
        // Lyrics come from assets/lirik/ under the song's lyrics name; both sides are trimmed
        // before comparing.
        return new String(activity.getAssets().open("lirik/" + song.lyrics).readAllBytes(), "UTF-8").trim();
    }

    private static int resId(ImageView view) {
        // The resource id the shown drawable was created from.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void gridShowsEachSongWithItsThumbnail() {
        assertEquals(42, activity.songGrid.getAdapter().getCount());
        View tile = activity.songGrid.getAdapter().getView(7, null, activity.songGrid);
        Song song = (Song) PlayLaguActivity2.songList.get(7);
        assertEquals(song.title, ((android.widget.TextView) tile.findViewById(R.id.title)).getText().toString());
        // Tile 7 shows song 7's title and the thumbnail at index 7.
        assertEquals((int) activity.thumbnailIds[7], resId(tile.findViewById(R.id.thumbnail)));
    }

    @Test
    public void tapPlaysTheSongWithLyricsTimesAndSeekBar() throws Exception {
        tap(2);
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(lyricsOf(2), activity.lyricsText.getText().toString().trim());
        // 90,000 ms is shown as 1 minute and 30 seconds.
        assertEquals("1 min, 30 sec", activity.songTimeText.getText().toString());
        assertEquals("0 min, 0 sec", activity.startTimeText.getText().toString());
        assertEquals(90_000, activity.seekBar.getMax());
        assertEquals(View.GONE, activity.songGrid.getVisibility());
        for (View shown : new View[] {activity.lyricLayout, activity.stopButton, activity.previousButton, activity.nextButton}) {
            assertEquals(View.VISIBLE, shown.getVisibility());
        }
        // The song's thumbnail becomes the player background, with the animasi drawable in front.
        assertEquals((int) activity.thumbnailIds[2], shadowOf(activity.songImageLayout.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.animasi, resId(activity.songImage));
        // After 65,050 ms the label reads 1 min 5 s; the extra 50 ms lets an update due at 65 s
        // run.
        idle(65_050);
        assertEquals("1 min, 5 sec", activity.startTimeText.getText().toString());
        // The bar trails the player by at most one update, hence the margin below 65,000.
        assertTrue(activity.seekBar.getProgress() >= 64_900);
    }

    @Test
    public void storeTilesOpenTheirListingAndPlayNothing() {
        tap(4);
        Intent listing = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, listing.getAction());
        // Tiles 4 and 5 open store listings through VIEW intents and start no playback.
        assertTrue(listing.getDataString().endsWith("id=com.example.laguanakindonesia"));
        tap(5);
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("id=com.example.kidssongenglish"));
        assertFalse(activity.mediaPlayer.isPlaying());
    }

    @Test
    public void pauseKeepsThePositionAndPlayResumes() {
        tap(0);
        idle(3_000);
        activity.stopButton.performClick();
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, activity.playButton.getVisibility());
        assertEquals(View.GONE, activity.stopButton.getVisibility());
        // The position at pause must be where playback resumes.
        int position = activity.mediaPlayer.getCurrentPosition();
        activity.playButton.performClick();
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(position, activity.mediaPlayer.getCurrentPosition());
        assertEquals(View.VISIBLE, activity.stopButton.getVisibility());
    }

    @Test
    public void nextAndPreviousFollowTheEdgeRules() throws Exception {
        tap(2);
        activity.nextButton.performClick();
        // Next from song 2 loads song 3 and keeps playing.
        assertEquals(3, activity.currentIndex);
        assertEquals(lyricsOf(3), activity.lyricsText.getText().toString().trim());
        assertTrue(activity.mediaPlayer.isPlaying());
        activity.nextButton.performClick(); // 4 and 5 are store tiles: song 6 loads and plays
        assertEquals(6, activity.currentIndex);
        assertEquals(lyricsOf(6), activity.lyricsText.getText().toString().trim());
        assertEquals((int) activity.thumbnailIds[6], shadowOf(activity.songImageLayout.getBackground()).getCreatedFromResId());
        assertTrue(activity.mediaPlayer.isPlaying());
        activity.previousButton.performClick(); // back over the store tiles: song 3 loads again
        assertEquals(3, activity.currentIndex);
        assertEquals(lyricsOf(3), activity.lyricsText.getText().toString().trim());
        assertTrue(activity.mediaPlayer.isPlaying());

        tap(41);
        activity.nextButton.performClick(); // past the end the index stays at the size
        assertEquals(42, activity.currentIndex);
        activity.previousButton.performClick();
        assertEquals(41, activity.currentIndex);
        assertEquals(lyricsOf(41), activity.lyricsText.getText().toString().trim());

        tap(0);
        activity.previousButton.performClick(); // before the start
        // Previous from the first song leaves the index at 1.
        assertEquals(1, activity.currentIndex);
    }

    @Test
    public void destroyReleasesThePlayerAndUnregistersTheInstallListener() {
        ActivityController<PlayLaguActivity2> controller = Robolectric.buildActivity(PlayLaguActivity2.class).setup();
        PlayLaguActivity2 other = controller.get();
        other.songGrid.performItemClick(null, 0, 0);
        assertTrue(other.appUpdateManager.b.d.contains(other.installStateListener));
        // Runs the full shutdown, not just destroy.
        controller.pause().stop().destroy();
        assertFalse(other.handler.hasCallbacks(other.periodicTask)); // nothing reads the released player
        assertFalse(other.appUpdateManager.b.d.contains(other.installStateListener));
        // The player ends in the END state, which only follows release.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(other.mediaPlayer).getState());
    }

    @Test
    public void forwardAndBackwardStayWithinTheSong() {
        tap(0);
        idle(2_000);
        activity.backwardButton.performClick(); // 2 s - 5 s would pass the start: refused
        assertTrue(activity.mediaPlayer.getCurrentPosition() < 5_000);
        activity.forwardButton.performClick();
        idle(0);
        // Forward jumps 5 s from about 2 s, and the static currentTime follows the player's
        // position, so it lands near 7,000 ms.
        assertEquals(PlayLaguActivity2.currentTime, activity.mediaPlayer.getCurrentPosition());
        assertTrue(PlayLaguActivity2.currentTime >= 6_900);
        activity.backwardButton.performClick();
        idle(0);
        // Backward from about 7 s lands near 2 s.
        assertTrue(activity.mediaPlayer.getCurrentPosition() < 3_000);
        // Brings the position to about 86 s, so 5 s more would pass the 90 s end.
        idle(84_000);
        int before = activity.mediaPlayer.getCurrentPosition();
        activity.forwardButton.performClick(); // would pass the end: refused
        idle(0);
        assertEquals(before, activity.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void touchingTheSeekBarSeeksOnlyWhilePlaying() {
        tap(0);
        // Setting progress alone does not seek; the touch-down that follows makes the screen seek
        // to the bar's 40,000 ms, which is 40 s.
        activity.seekBar.setProgress(40_000);
        long now = SystemClock.uptimeMillis();
        activity.seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        idle(0);
        assertEquals(40, activity.mediaPlayer.getCurrentPosition() / 1000);
        activity.stopButton.performClick();
        int paused = activity.mediaPlayer.getCurrentPosition();
        activity.seekBar.setProgress(10_000);
        activity.seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        idle(0);
        // While paused, the same touch leaves the position alone.
        assertEquals(paused, activity.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void completionSwapsButtonsAfterATapAndReturnsToGridAfterPlaySong() {
        tap(0);
        // 91 s is past the 90 s length, so completion fires: after a tap it only swaps the play
        // and stop buttons.
        idle(91_000);
        assertEquals(View.VISIBLE, activity.playButton.getVisibility());
        assertEquals(View.GONE, activity.stopButton.getVisibility());
        assertEquals(View.VISIBLE, activity.lyricLayout.getVisibility());

        // A song started by Next completes back to the grid and hides the lyrics.
        activity.nextButton.performClick();
        idle(91_000);
        assertEquals(View.VISIBLE, activity.songGrid.getVisibility());
        assertEquals(View.GONE, activity.lyricLayout.getVisibility());
    }

    @Test
    public void colourButtonsPaintTheMainLayoutAndSaveTheColour() {
        ImageView[] buttons = {activity.backgroundButton1, activity.backgroundButton2, activity.backgroundButton3,
                activity.backgroundButton4, activity.backgroundButton5};
        int[] colours = {R.color.b1, R.color.b2, R.color.b3, R.color.b4, R.color.b5};
        View main = activity.findViewById(R.id.relmain);
        for (int i = 0; i < 5; i++) {
            buttons[i].performClick();
            // Each button paints relmain with its own colour, in order b1 to b5.
            assertEquals(activity.getResources().getColor(colours[i]), ((ColorDrawable) main.getBackground()).getColor());
        }
        // The last saved value is b5's colour string, as the fifth button was clicked last.
        assertTrue(activity.getSharedPreferences("COLOR_PREFS", 0).getAll()
                .containsValue(activity.getResources().getString(R.color.b5)));
    }

    @Test
    public void closeButtonsAndModeSwitch() {
        tap(0);
        // The second close button stops playback and returns to the grid, hiding every player
        // control.
        activity.secondCloseButton.performClick();
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, activity.songGrid.getVisibility());
        for (View hidden : new View[] {activity.previousButton, activity.nextButton, activity.seekBar,
                activity.backwardButton, activity.forwardButton, activity.secondCloseButton, activity.songImage}) {
            assertEquals(View.GONE, hidden.getVisibility());
        }
        activity.modeSwitch.performClick();
        // The mode switch finishes this screen and opens MainActivity.
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        PlayLaguActivity2 other = Robolectric.buildActivity(PlayLaguActivity2.class).setup().get();
        other.songGrid.performItemClick(null, 0, 0);
        // The first close button stops playback and also finishes the screen.
        other.closeButton.performClick();
        assertFalse(other.mediaPlayer.isPlaying());
        assertTrue(other.isFinishing());
    }
}
