// Stand-in for the gms Tasks executors.
package com.google.android.gms.tasks;

public class TaskExecutors {
    public static final m5.s_2 MAIN_THREAD = new m5.s_2();
}
