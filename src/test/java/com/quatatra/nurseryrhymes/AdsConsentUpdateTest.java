/*
 * Checks, under Robolectric, how the grid screen (PlayLaguActivity2) and the list screen
 * (MainActivity) gather ad consent, start the ads SDK, build banner and interstitial ads, react to
 * in-app update answers and install states, and how App sets night mode. Most tests build a screen
 * with setup(), which runs its whole start-up, and then call the app's callback classes directly:
 * ConsentResultHandler, AdsCallback, InterstitialLoadCallback and InstallStateHandler. They then
 * check the consent preferences, the SDK start counter, toasts, log lines and intent-sender
 * requests. MobileAds.starts and the PlayCore log are read before acting, and tests assert only
 * the change. Main-looper idling lets posted work run before the assertions.
 */
package com.quatatra.nurseryrhymes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Looper;
import android.view.Menu;
import android.widget.Button;

import adconfig.AdsCallback;
import adrequest.RequestConfiguration;
import adrequest.TargetingInfo;
import adsettings.AppSettings;
import app.rhymes.ConsentLayoutListener;
import app.rhymes.ConsentResultHandler;
import app.rhymes.InstallStateHandler;
import app.rhymes.InterstitialContentCallback;
import app.rhymes.InterstitialLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.zza;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import compat.Registry;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Consent, ads, the update check, install states and the App's night mode, on the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdsConsentUpdateTest {

    /** Lets the grid screen observe its option-menu rebuilds. */
    public static class MenuProbe extends PlayLaguActivity2 {
        /**
         * Counts option-menu builds, one per onCreateOptionsMenu call; nothing is inflated, so a
         * rebuild shows only as a higher count.
         */
        public int menus;

        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
            menus++;
            return true;
        }
    }

    /**
     * setup() runs the activity through create, start and resume, so consent, ad setup and the
     * update check have all run before this returns.
     */
    private static PlayLaguActivity2 grid() {
        return Robolectric.buildActivity(PlayLaguActivity2.class).setup().get();
    }

    private static MainActivity list() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** A grid screen that is not started, with consent information not yet updated. */
    private static PlayLaguActivity2 unstarted() {
        // Built but not set up, so onCreate never runs; the test must supply the consent
        // information that the handlers read.
        PlayLaguActivity2 a = Robolectric.buildActivity(PlayLaguActivity2.class).get();
        a.consentInformation = new ConsentInformation(a);
        return a;
    }

    private static SharedPreferences consentStore(PlayLaguActivity2 a) {
        // Reaches through the consent information's internal fields to the SharedPreferences that
        // hold consent_status and privacy_options_requirement_status, so tests can read and
        // overwrite them.
        return ((m5.w0_2) a.consentInformation.p).a.b;
    }

    private static void idle() {
        // Runs the main-looper tasks that fall due within one second of simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static long updateErrors() {
        // Each failed update request logs one PlayCore line containing "onError(-9)", so comparing
        // this count with a baseline shows how many requests were made.
        return ShadowLog.getLogsForTag("PlayCore").stream().filter(l -> l.msg.contains("onError(-9)")).count();
    }

    private static boolean logged(String tag, String text) {
        // Matches the whole message, not a substring.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.equals(text));
    }

    @Test
    public void consentThenAdsOnGridScreen() {
        // Taken before the screen is built because building it is what starts the SDK.
        int starts = MobileAds.starts;
        PlayLaguActivity2 a = grid();
        // After start-up the stored consent status is 1 and privacy options are not required,
        // which is the case that starts ads.
        assertEquals(1, consentStore(a).getInt("consent_status", 0));
        assertEquals("NOT_REQUIRED", consentStore(a).getString("privacy_options_requirement_status", null));
        assertEquals(starts + 1, MobileAds.starts);
        // A second call must not start the SDK again; the count stays one above the baseline.
        a.initializeAds();
        assertEquals(starts + 1, MobileAds.starts);

        assertEquals(1, a.adContainer.getChildCount());
        AdView banner = (AdView) a.adContainer.getChildAt(0);
        assertSame(a.bannerAdView, banner);
        assertEquals(a.getString(R.string.banner_id), banner.adUnitId);
        assertTrue(banner.loaded);
        float density = a.getResources().getDisplayMetrics().density;
        assertTrue(a.adContainer.getWidth() > 0);
        // The banner width is the container width in pixels converted to dp and truncated, for
        // example 640 px at density 2.0 gives 320.
        assertEquals((int) (a.adContainer.getWidth() / density), banner.adSize.width);
        assertTrue(banner.adSize.d);
    }

    @Test
    public void onlyConsentStatusOneOrThreeStartsAds() {
        int starts = MobileAds.starts;
        // Before its update the consent state is not ready and counts as 0.
        PlayLaguActivity2 a = unstarted();
        // With no consent update yet the status reads as 0, so the handler must not start the SDK.
        new ConsentResultHandler(a).onResult(null);
        assertEquals(starts, MobileAds.starts);

        // The consent server answers "required" (2) and no consent is given yet.
        a.consentInformation.u(new AdsCallback(8));
        // Written after the update so that the handler sees status 2.
        consentStore(a).edit().putInt("consent_status", 2).commit();
        new ConsentResultHandler(a).onResult(null);
        new ConsentLayoutListener(a).onGlobalLayout();
        assertEquals(starts, MobileAds.starts);
        // The layout listener marks the banner as ready, but no AdView exists because the SDK was
        // never started.
        assertTrue(a.bannerReady.get());
        assertNull(a.bannerAdView);

        // The user gave consent (3).
        PlayLaguActivity2 b = unstarted();
        b.consentInformation.u(new AdsCallback(8));
        // Status 3 is the other value, besides 1, that lets the handler start the SDK.
        consentStore(b).edit().putInt("consent_status", 3).commit();
        new ConsentResultHandler(b).onResult(null);
        assertEquals(starts + 1, MobileAds.starts);
    }

    @Test
    public void requiredPrivacyOptionsRebuildTheMenu() {
        MenuProbe a = Robolectric.buildActivity(MenuProbe.class).setup().get();
        // Lets the menu builds from start-up finish before the baseline is taken.
        idle();
        int menus = a.menus;
        new ConsentResultHandler(a).onResult(null);
        idle();
        // With privacy options not required, the handler leaves the menu alone.
        assertEquals(menus, a.menus);

        consentStore(a).edit().putString("privacy_options_requirement_status", "REQUIRED").commit();
        new ConsentResultHandler(a).onResult(null);
        idle();
        // The rebuild is posted, so it only shows after idling.
        assertTrue(a.menus > menus);
    }

    @Test
    public void consentErrorIsLoggedByAdsCallback() {
        // A null error logs nothing under MyActivity.
        new AdsCallback(8).onResult(null);
        assertTrue(ShadowLog.getLogsForTag("MyActivity").isEmpty());
        new AdsCallback(8).onResult(new FormError(3, "no network"));
        // A form error is logged as "<code>: <message>".
        assertTrue(logged("MyActivity", "3: no network"));
    }

    @Test
    public void listScreenTakesTheGridScreensConfiguration() {
        grid();
        // The configuration stored by the grid screen, which the list screen must replace with a
        // new object.
        RequestConfiguration stored = AppSettings.getInstance().requestConfiguration;
        list();
        RequestConfiguration c = AppSettings.getInstance().requestConfiguration;
        assertNotSame(stored, c);
        // Expected list-screen values: child-directed 1, under-age -1, content rating G, one test
        // device and default targeting.
        assertEquals(1, c.childDirectedTag);
        assertEquals(-1, c.underAgeTag);
        assertEquals("G", c.contentRating);
        assertEquals(Collections.singletonList("ABCDEF012345"), c.testDeviceIds);
        assertSame(TargetingInfo.DEFAULT, c.targetingInfo);
    }

    @Test
    public void underAgeTagIsTakenOnlyIfMinusOneZeroOrOne() {
        List<String> ids = Arrays.asList("A1", "B2");
        // Starts from a configuration with under-age 1, child-directed 0 and rating PG.
        MobileAds.c(new RequestConfiguration(0, 1, "PG", ids, TargetingInfo.DEFAULT));
        list();
        RequestConfiguration c = AppSettings.getInstance().requestConfiguration;
        // Under-age 1 is in range and survives, as do the test ids, while child-directed and
        // rating are overwritten with 1 and G.
        assertEquals(1, c.underAgeTag);
        assertEquals(1, c.childDirectedTag);
        assertEquals("G", c.contentRating);
        assertEquals(ids, c.testDeviceIds);

        // 7 is outside -1..1 and the test ids are null.
        MobileAds.c(new RequestConfiguration(0, 7, "PG", null, TargetingInfo.DEFAULT));
        list();
        c = AppSettings.getInstance().requestConfiguration;
        // The rejected value is logged under "Ads" and replaced by -1, and the null id list
        // becomes empty.
        assertTrue(logged("Ads", "Invalid value passed to setTagForUnderAgeOfConsent: 7"));
        assertEquals(-1, c.underAgeTag);
        assertTrue(c.testDeviceIds.isEmpty());
    }

    @Test
    public void interstitialLoadsOnListScreenThenShowsAndClears() {
        MainActivity m = list();
        // The start ad is shown as soon as it has loaded, then cleared, with no failure toast.
        assertNull(m.interstitialAd);
        assertFalse(ShadowToast.showedToast("Ad did not load"));
        // A failed load clears the stored ad and says so.
        m.interstitialAd = new InterstitialAd("earlier");
        // The test expects this load, with an empty unit id and a kind-0 callback, to fail.
        InterstitialAd.load(m, "", new AdRequest(new AdRequest.Builder(0)), new InterstitialLoadCallback(m, 0));
        idle();
        assertNull(m.interstitialAd);
        assertEquals("Ad did not load", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gridScreenInterstitialFailedShowAndFailedLoadClear() {
        PlayLaguActivity2 a = grid();
        // Loading is asynchronous: nothing is stored until the looper runs.
        a.loadInterstitial();
        assertNull(a.interstitialAd);
        idle();
        InterstitialAd first = a.interstitialAd;
        // Ads loaded by the grid screen carry a content callback of kind 1.
        assertEquals(1, ((InterstitialContentCallback) first.callback).kind);
        // Showing clears the stored ad.
        first.show(a);
        assertNull(a.interstitialAd);

        a.loadInterstitial();
        idle();
        assertNotNull(a.interstitialAd);
        // A failed show also clears the ad that was loaded after it.
        first.show(a); // an ad shows once: this show fails
        assertNull(a.interstitialAd);

        a.loadInterstitial();
        // A normal load and then a failing one with a kind-1 callback; once both have been
        // delivered, no ad remains.
        InterstitialAd.load(a, "", new AdRequest(new AdRequest.Builder(0)), new InterstitialLoadCallback(a, 1));
        idle();
        assertNull(a.interstitialAd);
    }

    @Test
    public void updateCheckFailsWithoutPlayStoreAndUpdateInfoStartsFlowOnce() {
        // Read before building the screen, whose start-up makes one update request.
        long errors = updateErrors();
        PlayLaguActivity2 a = grid();
        ShadowActivity shadow = shadowOf(a);
        // With no Play Store the start-up check fails once, and no update flow is started.
        assertEquals(errors + 1, updateErrors());
        assertNull(shadow.getLastIntentSenderRequest());

        // The Play Store's answer: an update is available for the default options.
        PendingIntent intent = PendingIntent.getActivity(a, 0, new Intent("update"), PendingIntent.FLAG_IMMUTABLE);
        AppUpdateInfo info = new AppUpdateInfo(2, AppUpdateOptions.a(), intent);
        new ConsentResultHandler(a).onSuccess(info);
        ShadowActivity.IntentSenderRequest request = shadow.getLastIntentSenderRequest();
        // The update flow is started for result with request code 100 and the answer's own intent
        // sender.
        assertEquals(100, request.requestCode);
        assertEquals(intent.getIntentSender(), request.intentSender);
        assertTrue(info.h);
        new ConsentResultHandler(a).onSuccess(info);
        // A second delivery of the same answer starts no new flow, so the last request is still
        // the first one.
        assertSame(request, shadow.getLastIntentSenderRequest());
    }

    @Test
    public void updateInfoStartsFlowOnlyWhenAvailableWithIntentOrInProgress() {
        PlayLaguActivity2 a = grid();
        ShadowActivity shadow = shadowOf(a);
        PendingIntent intent = PendingIntent.getActivity(a, 0, new Intent("update"), PendingIntent.FLAG_IMMUTABLE);
        // Three answers that must not start a flow: status 1 with options and intent, and statuses
        // 2 and 3 with neither.
        new ConsentResultHandler(a).onSuccess(new AppUpdateInfo(1, AppUpdateOptions.a(), intent));
        new ConsentResultHandler(a).onSuccess(new AppUpdateInfo(2, null, null));
        new ConsentResultHandler(a).onSuccess(new AppUpdateInfo(3, null, null));
        assertNull(shadow.getLastIntentSenderRequest());
        new ConsentResultHandler(a).onSuccess(new AppUpdateInfo(3, AppUpdateOptions.a(), intent));
        // Status 3 with options and an intent starts the flow, again with request code 100.
        assertEquals(100, shadow.getLastIntentSenderRequest().requestCode);
    }

    @Test
    public void updateResultToastsAndChecksAgainOnFailure() {
        PlayLaguActivity2 a = grid();
        long errors = updateErrors();
        // Activity.RESULT_OK is -1, and the toast shows that raw code.
        a.onActivityResult(100, Activity.RESULT_OK, null);
        assertEquals("Update success! Result Code: -1", ShadowToast.getTextOfLatestToast());
        a.onActivityResult(100, Activity.RESULT_CANCELED, null);
        assertEquals("Update canceled by user! Result Code: 0", ShadowToast.getTextOfLatestToast());
        // Success and cancel do not check for updates again.
        assertEquals(errors, updateErrors());
        // Any other code, such as 1, reports failure and makes a new request, which fails and adds
        // one PlayCore error.
        a.onActivityResult(100, 1, null);
        assertEquals("Update Failed! Result Code: 1", ShadowToast.getTextOfLatestToast());
        assertEquals(errors + 1, updateErrors());
    }

    @Test
    public void downloadedUpdateShowsInstallSnackbar() {
        PlayLaguActivity2 a = grid();
        InstallStateHandler handler = a.installStateListener;
        // The screen registered its install listener during start-up.
        assertTrue(a.appUpdateManager.b.d.contains(handler));
        handler.a(new zza(11)); // the Play Store: the update is downloaded
        idle();

        SnackbarManager manager = SnackbarManager.b();
        // -2 equals Snackbar.LENGTH_INDEFINITE, which the one-minute wait below confirms.
        assertEquals(-2, manager.c.b);
        Snackbar bar = manager.c.a.get().snackbar;
        // The snackbar hangs off the activity's content view.
        assertSame(a.findViewById(android.R.id.content), bar.i.getParent());
        assertTrue(bar.i.isAttachedToWindow());
        SnackbarContentLayout content = (SnackbarContentLayout) bar.i.getChildAt(0);
        assertEquals("New app is ready!", content.getMessageView().getText().toString());
        Button action = content.getActionView();
        assertEquals("Install", action.getText().toString());
        assertEquals(a.getColor(R.color.purple_500), action.getCurrentTextColor());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertTrue(bar.i.isAttachedToWindow()); // indefinite

        long errors = updateErrors();
        // Install asks for the update to complete; that request also fails and is logged, and the
        // bar is dismissed.
        assertTrue(action.performClick());
        assertEquals(errors + 1, updateErrors()); // complete update: no Play Store either
        assertFalse(bar.i.isAttachedToWindow());
        assertNull(manager.c);
    }

    @Test
    public void installedUnregistersAndOtherStatesToast() {
        PlayLaguActivity2 a = grid();
        InstallStateHandler handler = a.installStateListener;
        // State 2 only toasts its number, and the listener stays registered.
        handler.a(new zza(2));
        assertEquals("InstallStateUpdatedListener: state: 2", ShadowToast.getTextOfLatestToast());
        assertTrue(a.appUpdateManager.b.d.contains(handler));
        // State 4 removes the listener.
        handler.a(new zza(4));
        assertFalse(a.appUpdateManager.b.d.contains(handler));
    }

    @Test
    public void appSetsNightModeOnceAndRefreshesDelegates() {
        // Resets the static mode so the screen is created before App has set one.
        Registry.initialized = -100; // as in a fresh process, before App.onCreate
        PlayLaguActivity2 a = grid();
        // The screen's delegate still holds the reset value because App.onCreate has not run.
        assertEquals(-100, a.delegate.appliedMode);
        App app = (App) RuntimeEnvironment.getApplication();
        // onCreate sets mode 1 and pushes it to the delegate of the screen that already exists.
        app.onCreate();
        assertEquals(1, Registry.initialized);
        assertEquals(1, a.delegate.appliedMode);
        Resources res = a.getResources();
        int mask = Configuration.UI_MODE_NIGHT_MASK;
        // With mode 1 the configuration's night bits read UI_MODE_NIGHT_NO.
        assertEquals(Configuration.UI_MODE_NIGHT_NO, res.getConfiguration().uiMode & mask);

        // The system turns dark; a second onCreate leaves it so.
        Configuration dark = new Configuration(res.getConfiguration());
        // Clears the night bits with the mask, then sets NIGHT_YES.
        dark.uiMode = (dark.uiMode & ~mask) | Configuration.UI_MODE_NIGHT_YES;
        res.updateConfiguration(dark, res.getDisplayMetrics());
        app.onCreate();
        // Because the mode was already set, the second onCreate leaves the dark configuration as
        // it is.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, res.getConfiguration().uiMode & mask);
    }
}
