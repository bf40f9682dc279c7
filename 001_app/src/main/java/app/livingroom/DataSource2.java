/*
 * Keeps the state of one asynchronous fetch under the object's lock and tells subscribers of
 * changes on their own executors. setResult, setFailure and setProgress change the state and then
 * call notifyAll, which copies the subscriber list and hands an event code to notify, which runs
 * the matching callback. Once the fetch is finished or closed, later results are closed and
 * dropped, and later failures and progress are ignored.
 */
package app.livingroom;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The result of a fetch that finishes later: a closeable result or the cause of its failure.
 * Subscribers hear of each result, of the failure, or of the fetch being cancelled, each on the
 * executor they subscribed with; a subscriber that comes after the end hears of it at once.
 */
public class DataSource2 implements ImageDataSource {
    private final List<Object[]> subscribers = new ArrayList<>();
    private Object result;
    private Throwable failureCause;
    private boolean finished;
    private boolean closed;
    private float progress;

    /**
     * A closed source ignores the subscriber. A finished source delivers its outcome once without
     * keeping the subscriber; an unfinished one keeps it, and if an intermediate result is held it
     * also delivers that result at once.
     */
    public void subscribe(BaseDataSubscriber subscriber, Executor executor) {
        boolean deliverNow;
        synchronized (this) {
            if (this.closed) {
                return;
            }
            deliverNow = this.finished || this.result != null;
            if (!this.finished) {
                this.subscribers.add(new Object[]{subscriber, executor});
            }
        }
        if (deliverNow) {
            notify(subscriber, executor, hasFailed() ? 2 : 1);
        }
    }

    /** Sets the newest result, closing the one it replaces; the last one finishes the fetch. */
    public boolean setResult(Object value, boolean isLast) {
        Object previous;
        synchronized (this) {
            // A result that comes too late is closed here, since no one will ever read it, and
            // false reports the rejection.
            if (this.closed || this.finished) {
                closeResult(value);
                return false;
            }
            previous = this.result;
            this.result = value;
            if (isLast) {
                this.finished = true;
                this.progress = 1.0f;
            }
        }
        // The replaced result is closed outside the lock; the identity check stops a value set
        // twice from being closed while it is still held.
        if (previous != value) {
            closeResult(previous);
        }
        notifyAll(1);
        return true;
    }

    public boolean setFailure(Throwable cause) {
        synchronized (this) {
            // Only the first outcome counts: a failure after the last result or after close
            // returns false and notifies nobody.
            if (this.closed || this.finished) {
                return false;
            }
            this.finished = true;
            this.failureCause = cause;
        }
        notifyAll(2);
        return true;
    }

    public void setProgress(float progress) {
        synchronized (this) {
            if (this.closed || this.finished) {
                return;
            }
            this.progress = progress;
        }
        notifyAll(4);
    }

    public synchronized Object getResult() {
        return this.result;
    }

    public synchronized boolean hasResult() {
        return this.result != null;
    }

    public synchronized boolean isFinished() {
        return this.finished;
    }

    public synchronized boolean hasFailed() {
        return this.failureCause != null;
    }

    public synchronized Throwable getFailureCause() {
        return this.failureCause;
    }

    public synchronized float getProgress() {
        return this.progress;
    }

    public synchronized boolean isClosed() {
        return this.closed;
    }

    /** Closes the result; subscribers of an unfinished fetch hear that it was cancelled. */
    public boolean close() {
        Object value;
        boolean wasFinished;
        synchronized (this) {
            if (this.closed) {
                return false;
            }
            // Marking closed under the lock makes a second close return false; the result is then
            // closed and subscribers told outside the lock, and the list is cleared only after
            // notifyAll has copied it.
            this.closed = true;
            value = this.result;
            this.result = null;
            wasFinished = this.finished;
        }
        closeResult(value);
        if (!wasFinished) {
            notifyAll(3);
        }
        synchronized (this) {
            this.subscribers.clear();
        }
        return true;
    }

    public boolean cancel() {
        return close();
    }

    /**
     * Only Closeable values are released; an IOException from close is swallowed.
     */
    private static void closeResult(Object value) {
        if (value instanceof Closeable) {
            try {
                ((Closeable) value).close();
            } catch (java.io.IOException e) {
                // Nothing holds the value any more.
            }
        }
    }

    private void notifyAll(int event) {
        List<Object[]> targets;
        synchronized (this) {
            // The copy lets callbacks be posted without the lock held.
            targets = new ArrayList<>(this.subscribers);
        }
        for (Object[] target : targets) {
            notify((BaseDataSubscriber) target[0], (Executor) target[1], event);
        }
    }

    private void notify(final BaseDataSubscriber subscriber, Executor executor, final int event) {
        final DataSource2 source = this;
        executor.execute(() -> {
            // Codes: 1 new result, 2 failure, 3 cancellation, anything else progress (setProgress
            // sends 4).
            switch (event) {
                case 1:
                    subscriber.onNewResult(source);
                    break;
                case 2:
                    subscriber.onFailure(source);
                    break;
                case 3:
                    subscriber.onCancellation(source);
                    break;
                default:
                    subscriber.onProgressUpdate(source);
                    break;
            }
        });
    }
}
