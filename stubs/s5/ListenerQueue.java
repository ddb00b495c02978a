// Stand-in for the gms Tasks listener queue.
package s5;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import java.util.ArrayDeque;

public class ListenerQueue {
    private final ArrayDeque<l_2> queue = new ArrayDeque<>();

    public synchronized void a(l_2 listener) {
        queue.add(listener);
    }

    /** Hands the completed task to each queued listener once. */
    public void b(Task task) {
        l_2 listener;
        while (true) {
            synchronized (this) {
                listener = queue.poll();
            }
            if (listener == null) return;
            listener.a(task);
        }
    }
}
