// Stand-in for the gms Tasks completion source.
package com.google.android.gms.tasks;

public class TaskCompletionSource {
    public final Task a = new Task();
}
