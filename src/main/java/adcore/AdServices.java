/*
 * Process-wide singleton holding one shared OverlayLauncher and one shared AdUtil, created once
 * when the class loads.
 */
package adcore;

import ads.OverlayLauncher;
import adutil.AdUtil;

/** The process-wide ad helpers. */
public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final OverlayLauncher overlayLauncher = new OverlayLauncher();
    public final AdUtil adUtil = new AdUtil();
}
