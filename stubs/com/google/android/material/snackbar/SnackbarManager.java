// Stand-in for Material's snackbar manager: one snackbar shows at a time, the next waits.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class SnackbarManager {
    private static SnackbarManager instance;
    public final Object a = new Object();
    public final Handler b = new Handler(Looper.getMainLooper(), msg -> {
        a((SnackbarRecord) msg.obj, 2); // timeout
        return true;
    });
    /** The snackbar shown now, and the one waiting. */
    public SnackbarRecord c, d;

    public static synchronized SnackbarManager b() {
        if (instance == null) instance = new SnackbarManager();
        return instance;
    }

    public boolean c(Callback callback) {
        return c != null && callback != null && c.a.get() == callback;
    }

    /** Schedules the record's timeout; -2 (indefinite) has none. */
    public void f(SnackbarRecord record) {
        if (record.b == -2) return;
        int ms = record.b > 0 ? record.b : record.b == -1 ? 1500 : 2750;
        b.removeCallbacksAndMessages(record);
        b.sendMessageDelayed(Message.obtain(b, 0, record), ms);
    }

    /** Dismisses the record's snackbar; false if it is gone. */
    public boolean a(SnackbarRecord record, int event) {
        synchronized (a) {
            Callback callback = record.a.get();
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
            Callback callback = c.a.get();
            if (callback != null) callback.show();
            else c = null;
        }
    }

    public void dismiss(Callback callback, int event) {
        synchronized (a) {
            if (c(callback)) a(c, event);
            else if (d != null && d.a.get() == callback) a(d, event);
        }
    }

    void onShown(Callback callback) {
        synchronized (a) {
            if (c(callback)) f(c);
        }
    }

    void onDismissed(Callback callback) {
        synchronized (a) {
            if (c(callback)) {
                c = null;
                g();
            }
        }
    }

    /** A snackbar's callback with its duration. */
    public static class SnackbarRecord {
        public final WeakReference<Callback> a;
        public int b;

        public SnackbarRecord(int duration, Callback callback) {
            a = new WeakReference<>(callback);
            b = duration;
        }
    }

    /** Shows and hides one snackbar for the manager. */
    public static class Callback {
        public final Snackbar snackbar;

        public Callback(Snackbar snackbar) {
            this.snackbar = snackbar;
        }

        public void show() {
            snackbar.showView();
        }

        public void dismiss(int event) {
            snackbar.hideView();
        }
    }
}
