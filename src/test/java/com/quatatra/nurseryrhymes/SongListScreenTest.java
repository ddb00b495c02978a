/*
 * Tests MainActivity's song list under Robolectric, where ShadowMediaPlayer replaces real audio,
 * so playback, one-second ticks and completion run only when a test advances the paused main
 * looper. setUp gives each asset its own data source keyed by its offset and makes every source
 * report durationMs with no preparation delay. It also keeps the shadow of the latest MediaPlayer
 * in player and stores a banner unit in ADS_CONFIG, and only then builds the activity. Helpers
 * read a row by its child index, tap a row or its delete button, and drain the looper so posted
 * work has run before the asserts. The tests cover the list, playback and its progress bars, back
 * and exit, deleting, ads and the menu.
 */
package com.quatatra.nurseryrhymes;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.io.IOException;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** MainActivity, the song list reached from the grid's mode switch. */
@RunWith(RobolectricTestRunner.class)
public class SongListScreenTest {
    /**
     * The media-info provider reads this each time it is asked rather than copying it in setUp, so
     * a test may raise it before its first tap; 1500 ms gives one tick at 1000 ms and completion
     * at 1500 ms.
     */
    private int durationMs = 1500;
    /**
     * Null until the activity creates its first MediaPlayer, so the tests tap a row before reading
     * it.
     */
    private ShadowMediaPlayer player;
    private MainActivity activity;

    @Before
    public void setUp() {
        // An asset's data source is named by its offset in the resource package, so each song differs.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        // The second MediaInfo argument is the preparation delay; 0 makes prepare finish at once.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        // Overwritten on each creation, so it holds the shadow of the most recent player.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
        // What SplashScreen stores before the grid screen opens.
        RuntimeEnvironment.getApplication().getSharedPreferences("ADS_CONFIG", Context.MODE_PRIVATE)
                .edit().putString("banner", "unit-banner-7").commit();
        // setup() runs create, start and resume; it comes after the commit so the stored banner
        // unit is there when the activity starts.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Clears the file-descriptor transform installed in setUp.
        DataSource.reset();
    }

    /**
     * Moves the main looper's clock forward by ms and runs the delayed posts that fall due in that
     * span, such as the player's tick every 1000 ms.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * A child index serves as an adapter position because the list holds exactly one child per
     * item, added in order and removed on delete.
     */
    private View row(int position) {
        return activity.recyclerView.getChildAt(position);
    }

    private String title(int position) {
        return ((TextView) row(position).findViewById(R.id.audio_title)).getText().toString();
    }

    /**
     * Each row draws its progress as two weighted views side by side; at 1000 of 1500 ms the
     * filled view weighs 2/3 and the other 1/3.
     */
    private float weight(int position, int viewId) {
        return ((LinearLayout.LayoutParams) row(position).findViewById(viewId).getLayoutParams()).weight;
    }

    /**
     * idle() runs only work that is already due and does not move the clock, so the first 1000 ms
     * tick has not run when tap returns.
     */
    private void tap(int position) {
        row(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void delete(int position) {
        row(position).findViewById(R.id.btn_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String playerText(int id) {
        return ((TextView) activity.jcPlayerView.findViewById(id)).getText().toString();
    }

    /**
     * The drawable resource id the cover's background was created from, as Robolectric's drawable
     * shadow records it.
     */
    private int coverId() {
        return shadowOf(activity.imageView.getBackground()).getCreatedFromResId();
    }

    /**
     * Builds the same DataSource key that ShadowMediaPlayer records for setDataSource(fd, offset,
     * length), so equality shows which asset the player opened.
     */
    private DataSource asset(String path) throws IOException {
        try (AssetFileDescriptor afd = activity.getAssets().openFd(path)) {
            return DataSource.toDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
        }
    }

    /**
     * List mode: the list is visible and the cover and player are hidden; the asserts after a tap
     * check the inverse.
     */
    private void assertListShown() {
        assertEquals(View.VISIBLE, activity.recyclerView.getVisibility());
        assertEquals(View.GONE, activity.imageView.getVisibility());
        assertEquals(View.GONE, activity.jcPlayerView.getVisibility());
    }

    @Test
    public void listShowsFortyNumberedRowsWithDeleteButtonAndProgressBar() {
        // Forty rows, each titled with its 1-based number, four spaces and the song title; every
        // row starts with an empty bar (fill weight 0, rest weight 1), and both halves share one
        // parent.
        RecyclerView list = activity.recyclerView;
        assertEquals(40, list.getChildCount());
        assertEquals("1    Kids Songs - Twinkle Twinkle Little Star", title(0));
        assertEquals("22    Kids Songs - London Bridge is falling down", title(21));
        assertEquals("40    Kids Songs - Whoo Whoo Whoo", title(39));
        for (int i = 0; i < 40; i++) {
            assertNotNull(row(i).findViewById(R.id.btn_delete));
            assertEquals(0f, weight(i, R.id.song_progress_view), 0f);
            assertEquals(1f, weight(i, R.id.song_anti_progress_view), 0f);
        }
        View bar = row(0).findViewById(R.id.song_progress_view);
        assertSame(bar.getParent(), row(0).findViewById(R.id.song_anti_progress_view).getParent());
        assertListShown();
    }

    @Test
    public void tapPlaysThatSongAndShowsCoverAndPlayer() throws IOException {
        // Position 1 is the second song, so lagu/02.mp3 and cover nr2; the check against
        // lagu/01.mp3 shows the offset-keyed sources differ per asset.
        tap(1);
        assertEquals(State.STARTED, player.getState());
        assertEquals(asset("lagu/02.mp3"), player.getDataSource());
        assertFalse(asset("lagu/01.mp3").equals(player.getDataSource()));
        // onPrepared set the cover, onPlaying hid the list.
        assertEquals(View.GONE, activity.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, activity.imageView.getVisibility());
        assertEquals(View.VISIBLE, activity.jcPlayerView.getVisibility());
        assertEquals(R.drawable.nr2, coverId());
        assertEquals("Kids Songs - Johny Johny", playerText(R.id.txtCurrentMusic));
        // 1500 ms shows as 00:01, in whole seconds only, while the seek bar works in milliseconds:
        // max 1500, and progress 1000 after the first tick.
        assertEquals("00:01", playerText(R.id.txtDuration));
        assertEquals("00:00", playerText(R.id.txtCurrentDuration));
        SeekBar seekBar = activity.jcPlayerView.findViewById(R.id.seekBar);
        assertEquals(1500, seekBar.getMax());
        idle(1000);
        assertEquals(1000, seekBar.getProgress());
    }

    @Test
    public void eachTickStoresProgressOfThePlayingRow() {
        tap(2);
        // At the first tick, 1000 of 1500 ms, only row 2 gets an entry (about 0.667); its rest
        // weight is the remaining 500/1500, and the other rows keep fill 0.
        idle(1000);
        assertEquals(1000f / 1500f, (Float) activity.songAdapter.progressByPosition.get(2), 1e-6f);
        assertEquals(1, activity.songAdapter.progressByPosition.size());
        assertEquals(1000f / 1500f, weight(2, R.id.song_progress_view), 1e-6f);
        assertEquals(500f / 1500f, weight(2, R.id.song_anti_progress_view), 1e-6f);
        assertEquals(0f, weight(1, R.id.song_progress_view), 0f);
    }

    @Test
    public void completionReturnsToTheList() {
        tap(4);
        // 2000 ms passes the 1500 ms duration, so completion fires, the list comes back and the
        // title is cleared.
        idle(2000);
        assertEquals(State.PLAYBACK_COMPLETED, player.getState());
        assertListShown();
        assertEquals("", playerText(R.id.txtCurrentMusic));
    }

    @Test
    public void backStopsPlaybackAndResetsPlayerButNeverCloses() {
        // With nothing loaded, back just keeps the list shown.
        activity.onBackPressed(); // nothing loaded yet
        assertListShown();
        tap(7);
        // After a song starts, back stops the player and resets the title, both times and the seek
        // bar, yet the screen stays open.
        activity.onBackPressed();
        assertEquals(State.STOPPED, player.getState());
        assertListShown();
        assertEquals("", playerText(R.id.txtCurrentMusic));
        assertEquals("00:00", playerText(R.id.txtDuration));
        assertEquals("00:00", playerText(R.id.txtCurrentDuration));
        assertEquals(0, ((SeekBar) activity.jcPlayerView.findViewById(R.id.seekBar)).getProgress());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void deleteButtonRemovesTheSongFromPlayerAndList() {
        // Keeps the Song object itself, since after the removal position 2 holds a different one.
        Object removed = activity.jcPlayerView.getMyPlaylist().get(2);
        // Deletes the third song: the toast names position 2, and the list and the playlist both
        // drop to 39. The row now at 2 is numbered 3, though that song was numbered 4 before.
        delete(2);
        assertEquals("Delete song at position 2", ShadowToast.getTextOfLatestToast());
        assertEquals(39, activity.recyclerView.getChildCount());
        assertEquals(39, activity.jcPlayerView.getMyPlaylist().size());
        assertFalse(activity.jcPlayerView.getMyPlaylist().contains(removed));
        assertEquals("3    Kids Songs - Baa Baa Black Sheep", title(2));
        assertFalse(((SimpleItemAnimator) activity.recyclerView.getItemAnimator()).supportsChangeAnimations);
    }

    @Test
    public void keluarReleasesThePlayerAndOpensTheGrid() {
        tap(1);
        activity.findViewById(R.id.btn_back).performClick();
        assertEquals(State.END, player.getState());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayLaguActivity2.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerUsesTheStoredUnitAndMenuIsInflated() {
        // The ad_view container holds a single AdView, built with the unit from ADS_CONFIG and
        // already loaded.
        ViewGroup adView = activity.findViewById(R.id.ad_view);
        assertEquals(1, adView.getChildCount());
        AdView banner = (AdView) adView.getChildAt(0);
        assertEquals("unit-banner-7", banner.adUnitId);
        assertTrue(banner.loaded);
        assertTrue(banner.adSize.d);
        // The PopupMenu only supplies an empty Menu to pass to onCreateOptionsMenu.
        Menu menu = new PopupMenu(activity, activity.imageView).getMenu();
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertNotNull(menu.findItem(R.id.action_settings));
    }

    @Test
    public void interstitialsOnlyAtEveryThirdRowUpToThirtyThenFromThirtyFive() {
        InterstitialAd earlier = new InterstitialAd("earlier");
        activity.interstitialAd = earlier;
        tap(1);
        tap(33);
        assertSame(earlier, activity.interstitialAd); // no load at these rows
        // Rows 6 and 35 (0-based positions) each load an ad; the field is set back to the earlier
        // ad first, so each row is checked from the same start.
        for (int row : new int[] {6, 35}) {
            activity.interstitialAd = earlier;
            tap(row);
            // The ad loaded for this row was shown at once and closed; the stored one was not shown.
            assertNull(activity.interstitialAd);
            assertFalse(earlier.shown);
        }
        // No load failed, since the failure toast never appeared.
        assertFalse(ShadowToast.showedToast("Ad did not load"));
    }

    @Test
    public void progressFollowsThePlayingSongAfterADelete() {
        // Set before the tap so the player reports 10000 ms and each tick adds 0.1.
        durationMs = 10000;
        tap(5);
        idle(1000);
        // At 1000 ms row 5 holds 0.1; deleting row 2 moves the playing song up to position 4, so
        // the tick at 2000 ms stores 0.2 under 4, and row 5 has no entry and an empty bar.
        delete(2);
        idle(1000);
        assertNull(activity.songAdapter.progressByPosition.get(5));
        assertEquals(0.2f, (Float) activity.songAdapter.progressByPosition.get(4), 1e-6f);
        assertEquals(0.2f, weight(4, R.id.song_progress_view), 1e-6f);
        assertEquals(0f, weight(5, R.id.song_progress_view), 0f);
    }

    @Test
    public void coverFollowsTheSongIdNotTheRowAfterADelete() throws IOException {
        // After the first song is deleted, row 0 holds the song with id 1. initPlaylist sets ids
        // once and removeAudio does not renumber them, so this row plays lagu/02.mp3 with cover
        // nr2 while its row number is 1.
        delete(0);
        tap(0);
        assertEquals(asset("lagu/02.mp3"), player.getDataSource());
        assertEquals(R.drawable.nr2, coverId());
        assertEquals("1    Kids Songs - Johny Johny", title(0));
    }
}
