package app.livingroom;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * The app's serial background queue (binding 25246): tasks run one at a time, in order, on one
 * background thread, now or after a delay in ms, until they are removed.
 */
public final class BackgroundTaskQueue extends EventBus10 {
    private static volatile BackgroundTaskQueue instance;

    private final Handler handler;

    private BackgroundTaskQueue(Looper looper) {
        this.handler = new Handler(looper);
    }

    public static BackgroundTaskQueue getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (BackgroundTaskQueue.class) {
                if (instance == null) {
                    HandlerThread thread = new HandlerThread("BackgroundTaskQueue");
                    thread.start();
                    instance = new BackgroundTaskQueue(thread.getLooper());
                }
            }
        }
        return instance;
    }

    public final void submit(Runnable task) {
        this.handler.post(task);
    }

    public final void execute(Runnable task) {
        submit(task);
    }

    public final void postTask(Runnable task) {
        submit(task);
    }

    public final void enqueue(Runnable task) {
        submit(task);
    }

    public final void postDelayedTask(Runnable task, long delayMs) {
        this.handler.postDelayed(task, delayMs);
    }

    public final void schedule(Runnable task, long delayMs) {
        postDelayedTask(task, delayMs);
    }

    /** Drops the task if it has not run yet; a null task drops nothing. */
    public final void removeTask(Runnable task) {
        if (task != null) {
            this.handler.removeCallbacks(task);
        }
    }

    public final void cancel(Runnable task) {
        removeTask(task);
    }
}
