// Stand-in for an app click listener under Material's name; kind 4 completes the app update.
package com.google.android.material.datepicker;

import android.app.Activity;
import android.view.View;

import com.quatatra.nurseryrhymes.PlayLaguActivity2;

public class l_2 implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public l_2(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4) ((PlayLaguActivity2) activity).appUpdateManager.completeUpdate();
    }
}
