// Stand-in for the gms Tasks main-thread executor.
package m5;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class s_2 implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
