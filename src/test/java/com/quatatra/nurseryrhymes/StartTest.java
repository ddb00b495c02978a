/*
 * Checks start-up under Robolectric: SplashScreen writes the ad settings to ADS_CONFIG, ends with
 * progress 90, starts PlayLaguActivity2 and finishes. The grid that intent opens has one cell per
 * entry of the "lagu" array in lagu/main.json, each titled by its "judul".
 */
package com.quatatra.nurseryrhymes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: the splash screen stores the ad configuration, then opens the song grid. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashStoresAdConfigThenOpensTheGridOfMainJson() throws Exception {
        // setup() runs the splash through resume; the preferences are already written when it
        // returns.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        SharedPreferences prefs = splash.getSharedPreferences("ADS_CONFIG", 0);
        assertEquals("YOUR_BANNER_AD_UNIT_ID", prefs.getString("banner", null));
        assertEquals("YOUR_INTERSTITIAL_AD_UNIT_ID", prefs.getString("intersial", null));
        assertEquals("admob", prefs.getString("actived", null));

        Intent next = null;
        // The splash thread starts the grid, then finishes: wait for both.
        for (int waited = 0; (next == null || !splash.isFinishing()) && waited < 100; waited++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            // Only the first started intent is kept, because getNextStartedActivity removes it and
            // a later poll returns null.
            if (next == null) next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(PlayLaguActivity2.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(90, splash.progressBar.getProgress());

        // The grid is built from the very intent the splash started.
        PlayLaguActivity2 grid = Robolectric.buildActivity(PlayLaguActivity2.class, next).setup().get();
        JSONArray entries = new JSONObject(new String(
                grid.getAssets().open("lagu/main.json").readAllBytes(), "UTF-8")).getJSONArray("lagu");
        assertEquals(42, entries.length());
        assertEquals(42, grid.songGrid.getAdapter().getCount());
        // getView with a null convertView builds each cell afresh, so all 42 are checked, not only
        // those on screen.
        for (int i = 0; i < 42; i++) {
            TextView title = grid.songGrid.getAdapter().getView(i, null, grid.songGrid).findViewById(R.id.title);
            assertEquals(entries.getJSONObject(i).getString("judul"), title.getText().toString());
        }
    }
}
