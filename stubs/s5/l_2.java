// Stand-in for the gms Tasks success-listener entry.
package s5;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import java.util.concurrent.Executor;

/**
 * Posts onSuccess to the executor only for error-free tasks.
 */
public class l_2 {
    private final Executor executor;
    private final OnSuccessListener listener;

    public l_2(m5.s_2 executor, OnSuccessListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void a(Task task) {
        if (task.error == null) executor.execute(() -> listener.onSuccess(task.result));
    }
}
