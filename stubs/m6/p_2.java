// Stand-in for Material's snackbar manager: one snackbar shows at a time, the next waits.
package m6;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class p_2 {
    private static p_2 instance;
    public final Object a = new Object();
    public final Handler b = new Handler(Looper.getMainLooper(), msg -> {
        a((o_2) msg.obj, 2); // timeout
        return true;
    });
    /** The snackbar shown now, and the one waiting. */
    public o_2 c, d;

    public static synchronized p_2 b() {
        if (instance == null) instance = new p_2();
        return instance;
    }

    public boolean c(h_2 callback) {
        return c != null && callback != null && c.a.get() == callback;
    }

    /** Schedules the record's timeout; -2 (indefinite) has none. */
    public void f(o_2 record) {
        if (record.b == -2) return;
        int ms = record.b > 0 ? record.b : record.b == -1 ? 1500 : 2750;
        b.removeCallbacksAndMessages(record);
        b.sendMessageDelayed(Message.obtain(b, 0, record), ms);
    }

    /** Dismisses the record's snackbar; false if it is gone. */
    public boolean a(o_2 record, int event) {
        synchronized (a) {
            h_2 callback = record.a.get();
            if (callback == null) return false;
            b.removeCallbacksAndMessages(record);
            callback.dismiss(event);
            return true;
        }
    }

    /** Shows the next snackbar, if any. */
    public void g() {
        synchronized (a) {
            if (d == null) return;
            c = d;
            d = null;
            h_2 callback = c.a.get();
            if (callback != null) callback.show();
            else c = null;
        }
    }

    public void dismiss(h_2 callback, int event) {
        synchronized (a) {
            if (c(callback)) a(c, event);
            else if (d != null && d.a.get() == callback) a(d, event);
        }
    }

    void onShown(h_2 callback) {
        synchronized (a) {
            if (c(callback)) f(c);
        }
    }

    void onDismissed(h_2 callback) {
        synchronized (a) {
            if (c(callback)) {
                c = null;
                g();
            }
        }
    }
}
