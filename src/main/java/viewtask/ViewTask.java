package viewtask;

import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.zzcbg;
import com.quatatra.nurseryrhymes.MainActivity;

/**
 * Builds and loads the adaptive banner in the container, as PlayLaguActivity2.loadBanner does.
 * Posted to the container, so it runs after layout. The two ints select nothing here.
 */
public final class ViewTask implements Runnable {
    public final String adUnitId;
    public final FrameLayout container;
    public final MainActivity activity;

    public ViewTask(String adUnitId, FrameLayout container, MainActivity activity, int kind, int flags) {
        this.adUnitId = adUnitId;
        this.container = container;
        this.activity = activity;
    }

    @Override
    public void run() {
        AdView banner = new AdView(activity);
        banner.setAdUnitId(adUnitId);
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float widthPx = container.getWidth();
        // Before layout the container reports width 0: use the screen width.
        if (widthPx == 0) widthPx = metrics.widthPixels;
        AdSize size = zzcbg.zzc(activity, (int) (widthPx / metrics.density), 50, 0);
        size.d = true;
        banner.setAdSize(size);
        container.removeAllViews();
        container.addView(banner);
        banner.loadAd(new AdRequest(new AdRequest.Builder(0)));
    }
}
