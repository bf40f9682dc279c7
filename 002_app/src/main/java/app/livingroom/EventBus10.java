package app.livingroom;

import android.os.Handler;
import android.os.Looper;

/** Runs the share dialog's tasks on the main thread; a task still waiting can be cancelled. */
public class EventBus10 {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public void register(Runnable task) {
        this.handler.post(task);
    }

    public void cancel(Runnable task) {
        this.handler.removeCallbacks(task);
    }
}
