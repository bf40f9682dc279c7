/*
 * Runs work on one named Android HandlerThread. start2 builds the thread and its Handler.
 * getHandler, post and isCurrentThread throw IllegalStateException until start2 has run. stop
 * quits the looper after queued messages, waits briefly, and clears both fields, so a later start2
 * builds a fresh thread.
 */
package app.livingroom;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public final class BackgroundThread2 {
    private final String name;
    private final int priority;
    private Handler handler;
    private HandlerThread thread;

    public BackgroundThread2(String name, int priority) {
        new Handler(Looper.getMainLooper());
        this.name = name;
        this.priority = priority;
    }

    public final Handler getHandler() {
        if (this.handler != null) {
            return this.handler;
        }
        throw new IllegalStateException("Background thread was not started");
    }

    public final void start2() {
        // The handler field serves as the started flag, so a repeated call leaves the running
        // thread in place.
        if (this.handler == null) {
            this.thread = new HandlerThread(this.name, this.priority);
            this.thread.start();
            // getLooper waits until the new thread has prepared its looper, so the Handler is
            // usable on return.
            this.handler = new Handler(this.thread.getLooper());
        }
    }

    public final void stop() {
        if (this.handler != null && this.thread != null) {
            this.thread.quitSafely();
            try {
                // Waits at most 500 ms, and the fields are cleared even if the thread has not
                // ended.
                this.thread.join(500);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that catching InterruptedException cleared.
                Thread.currentThread().interrupt();
            } finally {
                this.thread = null;
                this.handler = null;
            }
        }
    }

    public final void post(Runnable task) {
        if (this.handler != null) {
            this.handler.post(task);
            return;
        }
        throw new IllegalStateException("Background thread was not started");
    }

    public final boolean isCurrentThread() {
        if (this.thread != null) {
            return this.thread == Thread.currentThread();
        } else {
            throw new IllegalStateException("Background thread was not started");
        }
    }
}
