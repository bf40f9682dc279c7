package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs work on the main thread, and checks that a caller is on it. Work executed from the main
 * thread runs at once; from any other thread, and when posted, it waits its turn on the main
 * looper. There is one for the app.
 */
public class MainThreadExecutor extends ThreadChecker implements Executor, LooperScheduler, IdleExecutor, RunnableScheduler {
    public static final Looper mainLooper = Looper.getMainLooper();
    public static final Looper looper = mainLooper;

    private static volatile MainThreadExecutor2 sInstance;

    protected final Handler handler = new Handler(mainLooper);

    protected MainThreadExecutor() {
    }

    /** The app's main thread executor. */
    public static MainThreadExecutor2 getInstance() {
        MainThreadExecutor2 instance = sInstance;
        if (instance == null) {
            synchronized (MainThreadExecutor.class) {
                if (sInstance == null) {
                    sInstance = new MainThreadExecutor2();
                }
                instance = sInstance;
            }
        }
        return instance;
    }

    public static MainThreadExecutor2 get() {
        return getInstance();
    }

    public static MainThreadExecutor2 create() {
        return getInstance();
    }

    public static MainThreadExecutor2 getInstance(InjectorLike injector) {
        return getInstance();
    }

    public static MainThreadExecutor2 get(InjectorLike injector) {
        return getInstance();
    }

    public static MainThreadExecutor2 create(InjectorLike injector) {
        return getInstance();
    }

    public static MainThreadExecutor2 of(InjectorLike injector) {
        return getInstance();
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == mainLooper;
    }

    /** Tells the callback the future's outcome, on the main thread. */
    public void addCallback(com.google.common.util.concurrent.ListenableFuture future, com.google.common.util.concurrent.FutureCallback callback) {
        com.google.common.util.concurrent.Futures.addCallback(future, callback, this);
    }

    public boolean post(Runnable runnable) {
        return this.handler.post(runnable);
    }

    /** Runs runnable on the main thread after the work queued there now. */
    public void schedule(Runnable runnable) {
        post(runnable);
    }

    @Override
    public boolean isOnLooperThread() {
        return isMainThread();
    }

    @Override
    public boolean postRunnable(Runnable runnable, String name) {
        return post(runnable);
    }

    @Override
    public void execute(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    /** Runs work on the main thread once the main looper has nothing else to do. */
    @Override
    public void executeWhenIdle(final Runnable work) {
        mainLooper.getQueue().addIdleHandler(new android.os.MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                work.run();
                return false;
            }
        });
    }

    public void checkThread() {
        if (!isMainThread()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }

    public void checkMainThread() {
        checkThread();
    }

    public void assertOnThread() {
        checkThread();
    }

    public void assertMainThread() {
        checkThread();
    }

    public void cancel(Runnable runnable) {
        this.handler.removeCallbacks(runnable);
    }

    public void runOnUiThread(Runnable runnable) {
        execute(runnable);
    }

    public void removeCallbacks(Runnable runnable) {
        cancel(runnable);
    }

    public void executeDelayed(Runnable runnable, long delayMs) {
        this.handler.postDelayed(runnable, delayMs);
    }

    public void postDelayed(Runnable runnable, long delayMs) {
        executeDelayed(runnable, delayMs);
    }

    /** Drops the work posted to the main thread that has not run yet. */
    public void clearPending() {
        this.handler.removeCallbacksAndMessages(null);
    }

    /** Throws on the main thread, for work that must run off it. */
    public void checkNotMainThread() {
        if (isMainThread()) {
            throw new IllegalStateException("Must not be called on the main thread");
        }
    }

    /** Whether the calling thread is the main thread. */
    public boolean isOnMainThread() {
        return Looper.myLooper() == mainLooper;
    }
}
