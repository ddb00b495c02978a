// Stand-in for the gms Tasks listener queue.
package s5;

import java.util.ArrayDeque;

public class ListenerQueue {
    private final ArrayDeque<l_2> queue = new ArrayDeque<>();

    public synchronized void a(l_2 listener) {
        queue.add(listener);
    }

    /** Hands the completed task to each queued listener once. */
    public void b(n_2 task) {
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
