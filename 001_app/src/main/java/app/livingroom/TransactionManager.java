package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * Orders the camera's state changes (warm-up, open, preview, close) on one background thread. A
 * change is queued as a CameraTransaction and applied when a TransactionDispatcher runs on that
 * thread; the state reached and the session that reached it are kept.
 */
public final class TransactionManager {
    public final BackgroundThread2 backgroundThread;
    public final List<CameraTransaction> queue = new ArrayList<>();
    public volatile CameraState2 state = CameraState2.CLOSED;
    public volatile String sessionId;

    /** Starts the thread at once, so its handler and looper are there for the first transaction. */
    public TransactionManager(BackgroundThread2 backgroundThread) {
        this.backgroundThread = backgroundThread;
        backgroundThread.start2();
    }

    public final void enqueue(CameraTransaction transaction) {
        synchronized (this.queue) {
            this.queue.add(transaction);
        }
    }

    /**
     * Runs the task on the transaction thread, after the work already posted there. Once the
     * screen has stopped the thread, a late change (a close that ends after it) is dropped.
     */
    public final void dispatch(Runnable task) {
        try {
            this.backgroundThread.post(task);
        } catch (IllegalStateException stopped) {
            // No thread is left to apply the change to.
        }
    }

    /** True while a queued change of this session waits to be applied. */
    public final boolean isCurrent(String sessionId) {
        synchronized (this.queue) {
            for (CameraTransaction transaction : this.queue) {
                if (transaction.reason != null && transaction.reason.equals(sessionId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Applies one transaction out of turn: it leaves the queue first, so the dispatcher does not
     * apply it a second time.
     */
    public static void runTransaction(TransactionManager manager, CameraTransaction transaction) {
        synchronized (manager.queue) {
            manager.queue.remove(transaction);
        }
        process(manager, transaction);
    }

    /** Records the state the transaction reaches and for which session, then tells its callback. */
    public static void process(TransactionManager manager, CameraTransaction transaction) {
        manager.state = transaction.state;
        manager.sessionId = transaction.reason;
        transaction.callback.onSuccess();
    }
}
