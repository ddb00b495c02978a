/*
 * Responds to app-update install states for a PlayLaguActivity2 by status code. Status 11 builds a
 * Material snackbar by hand: it finds a parent view, inflates a theme-dependent layout, adds an
 * Install action and queues the snackbar with SnackbarManager. Status 4 removes the activity's
 * stored install listener from the update manager's registry. Any other status shows a long toast
 * with the code.
 */
package app.rhymes;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.zza;
import com.quatatra.nurseryrhymes.PlayLaguActivity2;
import com.quatatra.nurseryrhymes.R;

public final class InstallStateHandler implements InstallStateUpdatedListener {
    public final PlayLaguActivity2 activity;

    public InstallStateHandler(PlayLaguActivity2 activity) {
        this.activity = activity;
    }

    public final void a(zza installState) {
        int statusCode = installState.a;

        if (statusCode == 11) {
            // Create the listener for the snackbar
            com.google.android.material.datepicker.l_2 listener = new com.google.android.material.datepicker.l_2(activity, 4);
            // Find a suitable parent view for the snackbar
            View view = activity.findViewById(android.R.id.content);
            ViewGroup parentView = null;
            // Climbs from the content view toward the root. A CoordinatorLayout is taken at once,
            // and so is a FrameLayout whose id is android.R.id.content, which also ends the
            // search. Any other FrameLayout is remembered as a fallback while the climb continues.
            // Starting at the content frame itself ends the loop on the first pass with that frame
            // as the parent.
            while (true) {
                search: {
                    if (!(view instanceof CoordinatorLayout)) {
                        if (view instanceof FrameLayout) {
                            if (view.getId() == android.R.id.content) {
                                // Leaves the labeled block and falls through to the assignment
                                // below, which takes this view and ends the loop.
                                break search;
                            }
                            parentView = (ViewGroup) view;
                        }
                        if (view != null) {
                            ViewParent tempView = view.getParent();
                            // A parent that is not a View means the root was reached, so view
                            // becomes null and the loop stops with the last remembered
                            // FrameLayout, if any.
                            if (tempView instanceof View) {
                                view = (View) tempView;
                            } else {
                                view = null;
                            }
                        }
                        if (view == null) {
                            break;
                        }
                        continue;
                    }
                }
                parentView = (ViewGroup) view;
                break;
            }
            // Reached when findViewById returns null or the climb meets no qualifying
            // CoordinatorLayout or FrameLayout.
            if (parentView == null) {
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }

            Context context = parentView.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);

            // Read theme to determine which layout to inflate
            TypedArray a = context.obtainStyledAttributes(Snackbar.C);
            // -1 is the default for an unresolved attribute, so the mtrl layout is used only when
            // both styled attributes resolve.
            int accentColor = a.getResourceId(0, -1);
            int buttonColor = a.getResourceId(1, -1);
            a.recycle();
            boolean hasCustomTheme = accentColor != -1 && buttonColor != -1;

            // Inflate the appropriate layout from the Material library
            int layoutId = hasCustomTheme
                    ? R.layout.mtrl_layout_snackbar_include
                    : R.layout.design_layout_snackbar_include;

            // With attachToRoot false, parentView only supplies layout params, and this call does
            // not add the view to it.
            SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(
                    layoutId, parentView, false);

            // Create a new snackbar instance
            Snackbar snackbar = new Snackbar(context, parentView, content, content);

            ((SnackbarContentLayout) snackbar.i.getChildAt(0))
                    .getMessageView()
                    .setText("New app is ready!");

            // Both the local duration and snackbar.k are -2, and requestedDuration below reads k,
            // so the accessibility adjustment is skipped and -2 reaches the manager unchanged.
            int duration = -2;
            snackbar.k = -2;

            // Set up the install action
            Button actionView =
                    ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView();

            // The literal is never empty, so this branch always runs.
            if (!TextUtils.isEmpty("Install")) {
                // Showing the action sets B, which adds the controls flag to the accessibility timeout
                // request below.
                snackbar.B = true;
                actionView.setVisibility(View.VISIBLE);
                actionView.setText("Install");
                actionView.setOnClickListener(new m6.m_2(snackbar, listener));
            } else {
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                snackbar.B = false;
            }

            // Set the action button's text color
            int installColor = activity.getResources().getColor(R.color.purple_500);
            ((SnackbarContentLayout) snackbar.i.getChildAt(0))
                    .getActionView()
                    .setTextColor(installColor);

            // Show the snackbar
            SnackbarManager manager = SnackbarManager.b();
            int requestedDuration = snackbar.k;
            // When k is not -2, Android Q and later take the recommended timeout from
            // AccessibilityManager. Older versions keep the requested value unless the action is
            // shown and touch exploration is on, and in that case duration stays -2.
            if (requestedDuration != -2) {
                int sdk = Build.VERSION.SDK_INT;
                AccessibilityManager accessibilityManager = snackbar.A;
                if (sdk >= Build.VERSION_CODES.Q) {
                    duration = accessibilityManager.getRecommendedTimeoutMillis(requestedDuration, (snackbar.B ? AccessibilityManager.FLAG_CONTENT_CONTROLS : 0)
                            | AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT);
                } else if (!snackbar.B || !accessibilityManager.isTouchExplorationEnabled()) {
                    duration = requestedDuration;
                }
            }
            SnackbarManager.Callback callback = snackbar.t;
            synchronized (manager.a) {
                // When c(callback) holds, the record in manager.c gets the new duration, its
                // pending messages on b are removed, and it is passed to f.
                if (manager.c(callback)) {
                    SnackbarManager.SnackbarRecord current = manager.c;
                    current.b = duration;
                    manager.b.removeCallbacksAndMessages(current);
                    manager.f(manager.c);
                } else {
                    SnackbarManager.SnackbarRecord next = manager.d;
                    // A queued record for the same callback is reused with the new duration;
                    // otherwise a fresh record replaces whatever manager.d held.
                    if (next != null && callback != null && next.a.get() == callback) {
                        manager.d.b = duration;
                    } else {
                        manager.d = new SnackbarManager.SnackbarRecord(duration, callback);
                    }
                    SnackbarManager.SnackbarRecord current = manager.c;
                    // The current record is cleared and g is called when there is no current
                    // record or a(current, 4) returns false.
                    if (current == null || !manager.a(current, 4)) {
                        manager.c = null;
                        manager.g();
                    }
                }
            }
        } else if (statusCode == 4) {
            AppUpdateManager appUpdateManager = activity.appUpdateManager;
            if (appUpdateManager != null) {
                // Stop listening for install state updates
                InstallStateHandler stateListener = activity.installStateListener;
                // The appUpdateManager lock is taken first and the registry lock inside it; any
                // code that nests the two in the opposite order could deadlock with this.
                synchronized (appUpdateManager) {
                    q6.c_2 listenerRegistry = appUpdateManager.b;
                    synchronized (listenerRegistry) {
                        listenerRegistry.a.c("unregisterListener");
                        // The null check comes after the call to c on the registry's field a, so a
                        // null installStateListener still makes that call before the exception is
                        // thrown.
                        if (stateListener == null) {
                            throw new NullPointerException("Unregistered Play Core listener should not be null.");
                        }
                        listenerRegistry.d.remove(stateListener);
                        listenerRegistry.a();
                    }
                }
            }
        } else {
            // For example, status 2 shows "InstallStateUpdatedListener: state: 2" with
            // LENGTH_LONG.
            Toast.makeText(activity.getApplicationContext(),
                    "InstallStateUpdatedListener: state: " + statusCode, Toast.LENGTH_LONG).show();
        }
    }
}
