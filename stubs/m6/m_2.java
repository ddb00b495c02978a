// Stand-in for Material's snackbar action click: runs the action, then dismisses the snackbar.
package m6;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarManager;
import android.view.View;

public class m_2 implements View.OnClickListener {
    private final Snackbar snackbar;
    private final View.OnClickListener listener;

    public m_2(Snackbar snackbar, com.google.android.material.datepicker.l_2 listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        SnackbarManager.b().dismiss(snackbar.t, 1);
    }
}
