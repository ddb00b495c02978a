// Stand-in for AppCompat's AppCompatActivity: an Activity whose delegate applies the default night mode.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import compat.Refreshable;
import compat.Registry;

/**
 * Extends plain Activity, whereas AppCompat's AppCompatActivity extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
    public Delegate delegate;

    public AppCompatActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate = new Delegate(this);
        synchronized (Registry.lock) {
            Registry.instances.add(new WeakReference<>(delegate));
        }
        delegate.refresh(false, false);
    }

    @Override
    protected void onDestroy() {
        synchronized (Registry.lock) {
            Registry.instances.removeIf(ref -> ((WeakReference) ref).get() == delegate);
        }
        super.onDestroy();
    }

    public static class Delegate extends Registry implements Refreshable {
        public final Activity activity;
        /** The night mode last applied to the activity's configuration. */
        public int appliedMode = -100;

        public Delegate(Activity activity) {
            this.activity = activity;
        }

        /** Sets the night bits of the activity's uiMode for mode 1 (no) or 2 (yes); true if they changed. */
        @Override
        public boolean refresh(boolean allowRecreation, boolean isLocal) {
            // Both arguments are ignored and the configuration is changed in place, whereas
            // AppCompat may recreate the activity when recreation is allowed.
            int mode = Registry.initialized;
            if (mode != 1 && mode != 2) return false;
            int night = mode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
            Resources res = activity.getResources();
            Configuration config = new Configuration(res.getConfiguration());
            appliedMode = mode;
            if ((config.uiMode & Configuration.UI_MODE_NIGHT_MASK) == night) return false;
            config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
            res.updateConfiguration(config, res.getDisplayMetrics());
            return true;
        }
    }
}
