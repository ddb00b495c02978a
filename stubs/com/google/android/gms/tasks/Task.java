// Stand-in for the gms Tasks task.
package com.google.android.gms.tasks;

import s5.ListenerQueue;

public class Task {
    public final Object a = new Object();
    public final ListenerQueue b = new ListenerQueue();
    public boolean complete;
    public Object result;
    public Exception error;

    public void e(Exception exception) {
        synchronized (a) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            error = exception;
        }
        b.b(this);
    }

    /** Runs the queued listeners if the task is complete. */
    public void i() {
        synchronized (a) {
            if (!complete) return;
        }
        b.b(this);
    }
}
