/*
 * Starts the app as a launcher would and reports the first screen that the splash opens. The
 * launcher activity comes from the package's launch intent. The main looper is pumped until that
 * activity starts another, and the started activity is then built from its intent. Its visible
 * view tree is printed by print, with findText naming each adapter item, and its decor view is
 * drawn into a PNG.
 */
package com.quatatra.nurseryrhymes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The app's start, hosted by Robolectric: run with {@code mvn -q test -Dtest=LaunchApp}. It starts the launcher
 * activity as Android does, lets SplashScreen open the next screen, prints what that screen shows and saves its
 * picture to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test
    public void start() throws Exception {
        // The host's decoders: every song asset reports 90 s of audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(90_000, 0));
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent names the activity that the manifest marks as launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Started " + splash.getLocalClassName());
        Intent next;
        // The wait uses wall-clock time: each pass runs due main-looper tasks and then sleeps 100
        // ms so that work on other threads can post. The loop ends at the first started activity
        // or after 20 s.
        long deadline = System.currentTimeMillis() + 20_000;
        while ((next = shadowOf(splash).getNextStartedActivity()) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        if (next == null) throw new AssertionError("the splash screen opened nothing");
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Notes whether the splash finished itself after starting the next screen.
        System.out.println("Opened " + screen.getLocalClassName() + (splash.isFinishing() ? " (splash finished)" : ""));
        View root = screen.getWindow().getDecorView();
        print(root, "");
        // Sized from the laid-out decor view, which setup() and the idle above have measured.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The build.dir system property picks the folder, with target as the default.
        String file = System.getProperty("build.dir", "target") + "/start.png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file);
    }

    private static void print(View view, String indent) {
        // Hidden views and their whole subtrees are left out.
        if (!view.isShown()) return;
        // Only a positive id is looked up as a resource name; views without an id get no label.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        // Adapter items are built fresh from the adapter, one line per position including
        // off-screen ones, instead of walking the view's children.
        if (view instanceof AdapterView) {
            Adapter adapter = ((AdapterView<?>) view).getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                View item = adapter.getView(i, null, (ViewGroup) view);
                // An item is named by itself when it is a TextView, otherwise by its first
                // TextView found depth-first; an item with none prints a blank name.
                TextView title = item instanceof TextView ? (TextView) item : findText(item);
                System.out.println(indent + "  [" + i + "] " + (title == null ? "" : title.getText()));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }

    private static TextView findText(View view) {
        // Depth-first search: the first TextView in child order wins, and null means the subtree
        // has none.
        if (view instanceof TextView) return (TextView) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
