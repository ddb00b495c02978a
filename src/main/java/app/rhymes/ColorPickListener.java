/*
 * Handles a tap on one of the colour swatches. It stores the chosen background colour through
 * ColorPrefs and applies it at once to the given layout. Each instance is bound to one swatch by a
 * colorIndex fixed at construction, so a single listener class serves every swatch.
 */
package app.rhymes;

import android.view.View;
import android.widget.RelativeLayout;

import com.quatatra.nurseryrhymes.PlayLaguActivity2;
import com.quatatra.nurseryrhymes.R;

import prefs.ColorPrefs;

public final class ColorPickListener implements View.OnClickListener {
    /**
     * Swatch position: values 0 to 3 select b1 to b4, and any other value, including a negative
     * one, falls through to b5.
     */
    public final int colorIndex;
    public final PlayLaguActivity2 activity;
    public final RelativeLayout background;

    public ColorPickListener(PlayLaguActivity2 activity, RelativeLayout background, int colorIndex) {
        this.colorIndex = colorIndex;
        this.activity = activity;
        this.background = background;
    }

    @Override
    public final void onClick(View view) {
        // Every branch runs the same steps in the same order: the b_2.c call, then saving the
        // colour so it survives a restart, then painting the layout so the change shows without
        // reloading.
        switch (this.colorIndex) {
            case 0:
                com.google.android.gms.common.internal.b_2.c(activity);
                // The preference receives the colour resource read as text, while the view gets
                // the int from getColor; both come from the same resource id.
                ColorPrefs.saveColor(activity, String.valueOf(activity.getResources().getString(R.color.b1)));
                background.setBackgroundColor(activity.getResources().getColor(R.color.b1));
                return;
            case 1:
                com.google.android.gms.common.internal.b_2.c(activity);
                ColorPrefs.saveColor(activity, String.valueOf(activity.getResources().getString(R.color.b2)));
                background.setBackgroundColor(activity.getResources().getColor(R.color.b2));
                return;
            case 2:
                com.google.android.gms.common.internal.b_2.c(activity);
                ColorPrefs.saveColor(activity, String.valueOf(activity.getResources().getString(R.color.b3)));
                background.setBackgroundColor(activity.getResources().getColor(R.color.b3));
                return;
            case 3:
                com.google.android.gms.common.internal.b_2.c(activity);
                ColorPrefs.saveColor(activity, String.valueOf(activity.getResources().getString(R.color.b4)));
                background.setBackgroundColor(activity.getResources().getColor(R.color.b4));
                return;
            default:
                com.google.android.gms.common.internal.b_2.c(activity);
                ColorPrefs.saveColor(activity, String.valueOf(activity.getResources().getString(R.color.b5)));
                background.setBackgroundColor(activity.getResources().getColor(R.color.b5));
                return;
        }
    }
}
