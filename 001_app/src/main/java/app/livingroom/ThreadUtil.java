/*
 * Static helpers post work to the main thread or to a single worker, and the singleton owns the
 * camera HandlerThread. The worker runs tasks one at a time, in submission order.
 */
package app.livingroom;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The lite camera's threads: the main thread its callbacks are delivered on, the camera thread
 * whose looper handles preview frames, and a worker thread for decoding.
 */
public final class ThreadUtil {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * A daemon thread does not keep the process alive on its own.
     */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "LiteCameraWorker");
        thread.setDaemon(true);
        return thread;
    });
    private static volatile ThreadUtil instance;

    public final HandlerThread thread;

    private ThreadUtil() {
        this.thread = new HandlerThread("LiteCameraThread");
        // The thread is started here, so its looper is ready for handlers once getInstance
        // returns.
        this.thread.start();
    }

    public static ThreadUtil getInstance() {
        // Double-checked locking: the volatile field makes the object built inside the lock
        // visible to threads that skip the lock.
        if (instance == null) {
            synchronized (ThreadUtil.class) {
                if (instance == null) {
                    instance = new ThreadUtil();
                }
            }
        }
        return instance;
    }

    public static boolean isMainThread() {
        // Threads without a looper get null from myLooper and so count as not main.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void postToMainThread(Runnable runnable) {
        MAIN_HANDLER.post(runnable);
    }

    public static void runOnWorker(Runnable runnable) {
        WORKER.execute(runnable);
    }
}
