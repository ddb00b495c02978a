// Stand-in for Material's snackbar (BaseTransientBottomBar).
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

public class Snackbar {
    /** Theme attributes that pick the snackbar layout. */
    public static final int[] C = {android.R.attr.colorPrimary, android.R.attr.colorAccent};
    public final ViewGroup parent;
    /** The snackbar's own view, holding the content. */
    public final ViewGroup i;
    /** Duration: -2 indefinite, -1 short, 0 long, or milliseconds. */
    public int k;
    /** Whether the action is shown. */
    public boolean B;
    public final AccessibilityManager A;
    public final SnackbarManager.Callback t = new SnackbarManager.Callback(this);

    public Snackbar(Context context, ViewGroup parent, View content, View contentCallback) {
        this.parent = parent;
        FrameLayout layout = new FrameLayout(context);
        layout.addView(content);
        i = layout;
        A = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    void showView() {
        if (i.getParent() == null) {
            parent.addView(i, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        SnackbarManager.b().onShown(t);
    }

    void hideView() {
        parent.removeView(i);
        SnackbarManager.b().onDismissed(t);
    }
}
