package app.livingroom;

import android.os.AsyncTask;

/**
 * The app's main thread executor under the name the feed, video and camera code casts it to: it
 * queues work and tasks on the main thread and checks that a caller is on it.
 */
public class ConnectionState2 extends MainThreadExecutor {

    ConnectionState2() {
    }

    public void submit(Runnable runnable) {
        execute(runnable);
    }

    public void enqueue(Runnable runnable) {
        post(runnable);
    }

    public void runOnMainThread(Runnable runnable) {
        execute(runnable);
    }

    /** Starts the task from the main thread, as AsyncTask requires. */
    public void execute(AsyncTask task, Object... params) {
        execute(() -> task.execute(params));
    }

    public void ensureConnected() {
        checkThread();
    }

    public void reset() {
        checkThread();
    }

    public void ensureOnThread() {
        checkThread();
    }

    public void check() {
        checkThread();
    }

    public void assertNotOnUiThread() {
        if (isMainThread()) {
            throw new IllegalStateException("Must not be called on the main thread");
        }
    }

    public void postAtFront(Runnable runnable) {
        this.handler.postAtFrontOfQueue(runnable);
    }

    public void remove(Runnable runnable) {
        cancel(runnable);
    }

    public void cancelAll() {
        clearPending();
    }

    /** The app's main thread executor, whichever provider asks for it. */
    public static MainThreadExecutor2 fromProvider(Object provider) {
        return getInstance();
    }
}
