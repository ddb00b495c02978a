// Stand-in for the gms Tasks success-listener entry.
package s5;

import java.util.concurrent.Executor;

public class l_2 {
    private final Executor executor;
    private final f_2 listener;

    public l_2(m5.s_2 executor, f_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void a(n_2 task) {
        if (task.error == null) executor.execute(() -> listener.f(task.result));
    }
}
