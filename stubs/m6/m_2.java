// Stand-in for Material's snackbar action click: runs the action, then dismisses the snackbar.
package m6;

import android.view.View;

public class m_2 implements View.OnClickListener {
    private final n_2 snackbar;
    private final View.OnClickListener listener;

    public m_2(n_2 snackbar, com.google.android.material.datepicker.l_2 listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        p_2.b().dismiss(snackbar.t, 1);
    }
}
