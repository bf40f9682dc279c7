package app.livingroom;

import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.Future;

/**
 * Watches one future task from its creation: a caller that blocks the main thread on a task that
 * is not done yet is logged with the thread that made the task and how long ago.
 */
public final class TaskTracker {
    private static final String TAG = "TaskTracker";
    private final Future task;
    private final String creatorThread;
    private final long createdAtMs;
    private volatile long doneAtMs = -1;

    public TaskTracker(Future task) {
        this.task = task;
        this.creatorThread = Thread.currentThread().getName();
        this.createdAtMs = SystemClock.uptimeMillis();
    }

    public final void checkBeforeGet() {
        if (!this.task.isDone() && Looper.myLooper() == Looper.getMainLooper()) {
            Log.w(TAG, "Main thread waits on a task made on " + this.creatorThread + " "
                    + (SystemClock.uptimeMillis() - this.createdAtMs) + " ms ago");
        }
    }

    public final void onTaskDone(Future doneTask) {
        if (doneTask == this.task && this.doneAtMs < 0) {
            this.doneAtMs = SystemClock.uptimeMillis();
            if (Log.isLoggable(TAG, Log.VERBOSE)) {
                Log.v(TAG, "Task done after " + (this.doneAtMs - this.createdAtMs) + " ms");
            }
        }
    }

    /** Ends the watch: the task is taken as done from here. */
    public final void close() {
        onTaskDone(this.task);
    }
}
