/*
 * Checks MultiTypeHandler in each role the tests give it: launching ad overlays, picking a module
 * version per kind, decoding, encoding and cache calls, creating instances, and wrapping registrar
 * components. Source and Listener are recording doubles; Source answers fixed versions and logs
 * each query, and Listener logs clicks, events and started intents. Robolectric supplies real
 * activities whose started intents are read back through shadows.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import adclient.AdClickListener;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzcbt;
import com.google.android.gms.internal.ads.zzdge;

import dynamite.VersionSource;
import factory.FreshInstance;
import factory.SharedInstance;
import factory.SharedInstances;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import overlay.ApiRequest;
import overlay.LaunchCallback;
import overlay.OverlayHost;
import registry.ComponentDefinition;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeHandlerTest {
    /** Fixed versions; records each remote query's flag, and "L" for each local query. */
    static final class Source implements VersionSource {
        final int local;
        final int remote;
        /**
         * Logged in query order: the forceStaging flag for a remote query and the string L for a
         * local one, so a test can check both which queries ran and in what order.
         */
        final List<Object> calls = new ArrayList<>();

        Source(int local, int remote) {
            this.local = local;
            this.remote = remote;
        }

        @Override
        public int getRemoteVersion(Context context, String moduleId, boolean forceStaging) {
            calls.add(forceStaging);
            return remote;
        }

        @Override
        public int getLocalVersion(Context context, String moduleId) {
            calls.add("L");
            return local;
        }
    }

    /** Logs clicks, events and intents started from the wrapped context; hosts the given activity. */
    static final class Listener extends ContextWrapper implements AdClickListener, zzdge, OverlayHost, LaunchCallback {
        /**
         * Clicks and events are logged as strings and intents as the Intent objects themselves, in
         * the order they happen.
         */
        final List<Object> log = new ArrayList<>();
        final Activity activity;

        Listener(Activity activity) {
            super(RuntimeEnvironment.getApplication());
            this.activity = activity;
        }

        /**
         * Wraps this listener in a local Binder under the given interface's name, so code that
         * queries that interface on the binder gets this same object back.
         */
        IBinder as(Class<? extends IInterface> type) {
            Binder b = new Binder();
            b.attachInterface(this, type.getName());
            return b;
        }

        @Override public void onAdClicked() { log.add("click"); }
        @Override public void zzbL() { log.add("event"); }
        @Override public Activity zzi() { return activity; }
        @Override public IBinder asBinder() { return null; }
        /**
         * Records the intent instead of starting it, so starts made from this context can be
         * inspected in log.
         */
        @Override public void startActivity(Intent intent) { log.add(intent); }
    }

    private static AdOverlayInfoParcel parcel(int mode, ApiRequest n, Listener l) {
        return new AdOverlayInfoParcel(n, l.as(AdClickListener.class), null, l.as(OverlayHost.class), null, null,
                false, null, null, 0, mode, null, new zzcbt(true), null, null, null, null, null, null, null,
                l.as(zzdge.class), null, false);
    }

    /**
     * The package and class names become the started intent's component when the request launches
     * through the host activity.
     */
    private static ApiRequest request(String url, Intent intent, boolean useActivity) {
        return new ApiRequest(url, null, "p.kg", "p.kg.Main", null, null, null, intent, null, useActivity);
    }

    @Test
    public void launchesModeFourThroughOverlayLauncher() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        Listener l = new Listener(activity);
        // A request with an intent and no activity flag starts that intent from the listener's own
        // context with NEW_TASK, after the click and the event are reported.
        MultiTypeHandler.launchAdOverlay(l, parcel(4, request(null, new Intent("x.OPEN"), false), l), true);
        assertEquals(List.of("click", "event"), l.log.subList(0, 2));
        Intent started = (Intent) l.log.get(2);
        assertEquals("x.OPEN", started.getAction());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        l.log.clear();
        // With a URL and the activity flag, the view intent goes through the host activity
        // instead, so the log holds only the click and the event.
        MultiTypeHandler.launchAdOverlay(l, parcel(4, request("https://a.b/c", null, true), l), true);
        assertEquals(List.of("click", "event"), l.log);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("https://a.b/c"), view.getData());
        assertEquals(new ComponentName("p.kg", "p.kg.Main"), view.getComponent());

        l.log.clear();
        // A null request still reports the click and the event but starts nothing.
        MultiTypeHandler.launchAdOverlay(l, parcel(4, null, l), true);
        assertEquals(List.of("click", "event"), l.log);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void launchesOtherParcelsInAdActivity() {
        Listener l = new Listener(null);
        AdOverlayInfoParcel p = parcel(1, null, l);
        // Other modes start AdActivity in the context's package; the overlay parcel is the only
        // entry of a bundle extra, and the third argument sets shouldCallOnOverlayOpened.
        MultiTypeHandler.launchAdOverlay(l, p, false);
        assertEquals(1, l.log.size());
        Intent i = (Intent) l.log.get(0);
        assertEquals(new ComponentName(l, "com.google.android.gms.ads.AdActivity"), i.getComponent());
        assertTrue(i.getBooleanExtra("com.google.android.gms.ads.internal.overlay.useClientJar", false));
        assertFalse(i.getBooleanExtra("shouldCallOnOverlayOpened", true));
        String key = "com.google.android.gms.ads.inernal.overlay.AdOverlayInfo";
        assertSame(p, i.getBundleExtra(key).getParcelable(key));
        assertEquals(1, i.getBundleExtra(key).size());
        // From a plain context the intent carries NEW_TASK, which Android requires outside an
        // activity; started from the Activity below, it does not.
        assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        Activity activity = Robolectric.buildActivity(Activity.class).get();
        MultiTypeHandler.launchAdOverlay(activity, p, true);
        Intent fromActivity = shadowOf(activity).getNextStartedActivity();
        assertTrue(fromActivity.getBooleanExtra("shouldCallOnOverlayOpened", false));
        assertEquals(0, fromActivity.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Runs one version comparison and returns its selection: 1 picks the remote version, -1 the
     * local one, 0 neither.
     */
    private static int choose(int kind, Source s) {
        return new MultiTypeHandler(kind).compareModuleVersions(null, "m", s).selection;
    }

    @Test
    public void choosesModuleVersionPerKind() {
        // 18: remote first
        assertEquals(1, choose(18, new Source(3, 2)));
        assertEquals(-1, choose(18, new Source(3, 0)));
        assertEquals(0, choose(18, new Source(0, 0)));
        // 19: remote only
        Source s = new Source(9, 2);
        assertEquals(1, choose(19, s));
        // Only one remote query ran, with forceStaging false; local version 9 was never asked for.
        assertEquals(List.of(false), s.calls);
        assertEquals(0, choose(19, new Source(9, 0)));
        // 20: local wins ties; default: remote wins ties
        assertEquals(-1, choose(20, new Source(5, 5)));
        assertEquals(1, choose(20, new Source(4, 5)));
        assertEquals(1, choose(1, new Source(5, 5)));
        assertEquals(-1, choose(1, new Source(6, 5)));
        s = new Source(0, 3);
        assertEquals(1, choose(1, s));
        // With the default kind, local is asked first, then remote with forceStaging true; local 0
        // leaves remote 3 the winner.
        assertEquals(List.of("L", true), s.calls);
        assertEquals(0, choose(20, new Source(0, 0)));
    }

    @Test
    public void imagePipelineRoles() throws IOException {
        File file = new File("a");
        // Kind 6 decodes a File into a resource whose get returns that same File.
        assertSame(file, new MultiTypeHandler(6).decode(0, 0, file).get());
        // Kind 5 given a stream, and the default kind given null, both end in an Error, not a
        // checked exception.
        assertThrows(Error.class, () -> new MultiTypeHandler(5).decode(0, 0, new ByteArrayInputStream(new byte[0])));
        assertThrows(Error.class, () -> new MultiTypeHandler().decode(0, 0, null));

        MultiTypeHandler h = new MultiTypeHandler();
        ByteArrayOutputStream sink = new ByteArrayOutputStream();
        BufferedOutputStream out = new BufferedOutputStream(sink);
        // encodeStream copies every byte of the input to the output and reports true.
        assertTrue(h.encodeStream(new ByteArrayInputStream(new byte[] {1, 2, 3}), out));
        // BufferedOutputStream holds the bytes until flushed, so the sink is measured only
        // afterward.
        out.flush();
        assertEquals(3, sink.size());
        InputStream failing = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("broken");
            }
        };
        // A read that throws IOException makes encodeStream return false rather than throw.
        assertFalse(h.encodeStream(failing, out));

        // The default handler answers the remaining decoder, cache, reward and tracker calls with
        // fixed values, and clearResource calls the resource's clear exactly once.
        assertNull(h.decodeBitmap(1, 1, null));
        assertNull(h.decodeThumbnail(1, 1, null));
        assertFalse(h.shouldRecycle(null));
        assertNull(h.getCachedFile(null));
        assertEquals(1, h.getAmount());
        assertEquals("", h.getType());
        assertEquals("", h.getId());
        int[] cleared = {0};
        h.clearResource(() -> cleared[0]++);
        assertEquals(1, cleared[0]);
    }

    @Test
    public void createsFreshOrSharedInstance() {
        MultiTypeHandler fresh = new MultiTypeHandler(22);
        assertTrue(fresh.createInstance() instanceof FreshInstance);
        assertNotSame(fresh.createInstance(), fresh.createInstance());
        // The default kind returns the static SharedInstances.instance, so clearing it makes
        // createInstance throw NullPointerException; the field is left assigned afterward, and
        // other tests in the process see it.
        SharedInstances.instance = null;
        assertThrows(NullPointerException.class, () -> new MultiTypeHandler().createInstance());
        SharedInstances.instance = new SharedInstance();
        assertSame(SharedInstances.instance, new MultiTypeHandler().createInstance());
    }

    @Test
    public void wrapsNamedComponentsFactoriesInOrder() {
        Set<Class<?>> provided = Set.of(String.class);
        Set<Class<?>> deps = Set.of(Integer.class);
        Set<Class<?>> events = Set.of(Long.class);
        ComponentDefinition named = new ComponentDefinition("a", provided, deps, 2, 3, () -> "made", events);
        ComponentDefinition unnamed = new ComponentDefinition(null, provided, deps, 0, 0, () -> "x", events);
        // The registrar is a lambda returning both definitions, and the output keeps their order.
        List<?> out = new MultiTypeHandler().wrapComponents(() -> List.of(named, unnamed));
        assertEquals(2, out.size());
        ComponentDefinition w = (ComponentDefinition) out.get(0);
        // A named definition comes back as a new definition with every field except the factory
        // unchanged.
        assertEquals(List.of("a", provided, deps, 2, 3, events),
                List.of(w.name, w.providedInterfaces, w.dependencies, w.instantiation, w.type, w.publishedEvents));
        assertTrue(w.factory instanceof tracing.NamedFactory);
        assertEquals("made", w.factory.create());
        // A definition with a null name is passed through as the very same object.
        assertSame(unnamed, out.get(1));
    }
}
