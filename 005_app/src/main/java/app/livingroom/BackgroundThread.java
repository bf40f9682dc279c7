/*
 * Lazily creates one shared HandlerThread and starts it, so other classes can build handlers on
 * its looper and run their work off the calling thread.
 */
package app.livingroom;

import android.os.HandlerThread;

public final class BackgroundThread {
    public static BackgroundThread instance;
    public final HandlerThread thread;

    private BackgroundThread() {
        this.thread = new HandlerThread("bd_handler_thread", 10);
        // The thread is started here, so getLooper can be called as soon as getInstance returns.
        this.thread.start();
    }

    public static BackgroundThread getInstance() {
        if (instance == null) {
            BackgroundThread.instance = new BackgroundThread();
        }
        return BackgroundThread.instance;
    }
}
