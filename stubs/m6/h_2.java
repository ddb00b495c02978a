// Stand-in for Material's snackbar manager callback.
package m6;

public class h_2 {
    public final n_2 snackbar;

    public h_2(n_2 snackbar) {
        this.snackbar = snackbar;
    }

    public void show() {
        snackbar.showView();
    }

    public void dismiss(int event) {
        snackbar.hideView();
    }
}
