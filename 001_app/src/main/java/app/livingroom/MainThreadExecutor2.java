package app.livingroom;

import java.util.concurrent.CountDownLatch;

/**
 * The app's main thread executor, under the name most callers cast it to; the work is in
 * {@link MainThreadExecutor}.
 */
public final class MainThreadExecutor2 extends ConnectionState2 {
    MainThreadExecutor2() {
    }

    /** The main thread's looper runs from the app's start; there is nothing more to start. */
    public void start() {
    }

    /**
     * Waits until the work posted to the main thread so far has run. On the main thread itself
     * that work can only run after the caller returns, so nothing is waited for there.
     */
    public void flush() {
        if (isMainThread()) {
            return;
        }
        CountDownLatch done = new CountDownLatch(1);
        this.handler.post(done::countDown);
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
