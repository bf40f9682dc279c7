package app.livingroom;

import android.os.Handler;
import android.os.Looper;

/** Runs the tasks submitted to it on the main thread, in order. */
public final class TaskQueue {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public final void submit(Runnable task) {
        this.handler.post(task);
    }
}
