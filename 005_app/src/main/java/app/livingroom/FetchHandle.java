/*
 * Holds one fetch's state (subscribers, closed and finished flags, result, failure and progress)
 * under the object's lock. Every method that notifies copies the subscribers while locked and
 * hands callbacks to their executors after releasing the lock, so listener code never runs with it
 * held. Closing and finishing are each terminal: after either, later progress and results are
 * ignored.
 */
package app.livingroom;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A running file fetch. Listeners hear of its progress and of how it ended, each on its own
 * executor; one that subscribes after the end hears of the end at once. Closing it before the
 * end cancels it.
 */
public class FetchHandle {
    /**
     * Each listener paired with the executor its callbacks run on; guarded by this object's lock
     * and emptied by close.
     */
    private final List<Pair<FetchListener, Executor>> subscribers = new ArrayList<>();
    private boolean closed;
    private boolean finished;
    private Object result;
    private Throwable failure;
    private float progress;

    public final void subscribe(final FetchListener listener, Executor executor) {
        boolean ended;
        synchronized (this) {
            // A listener subscribing after close is dropped without any callback.
            if (this.closed) {
                return;
            }
            this.subscribers.add(Pair.create(listener, executor));
            // Read under the lock, so a racing finish either copies this subscriber or is seen
            // here, and the end is reported to it exactly once.
            ended = this.finished;
        }
        if (ended) {
            notify(listener, executor);
        }
    }

    public final synchronized boolean isClosed() {
        return this.closed;
    }

    public final synchronized boolean isFinished() {
        return this.finished;
    }

    public final synchronized Object getResult() {
        return this.result;
    }

    public final synchronized Throwable getFailureCause() {
        return this.failure;
    }

    public final synchronized float getProgress() {
        return this.progress;
    }

    /**
     * Cancels a fetch that has not ended; its listeners get onCancel. Returns false when it was
     * already closed.
     */
    public final boolean close() {
        // Stays null when the fetch already finished, so closing then sends no onCancel and only
        // drops the subscribers.
        List<Pair<FetchListener, Executor>> toCancel = null;
        synchronized (this) {
            if (this.closed) {
                return false;
            }
            this.closed = true;
            if (!this.finished) {
                toCancel = new ArrayList<>(this.subscribers);
            }
            this.subscribers.clear();
        }
        if (toCancel != null) {
            for (final Pair<FetchListener, Executor> subscriber : toCancel) {
                subscriber.second.execute(new Runnable() {
                    @Override
                    public void run() {
                        subscriber.first.onCancel(FetchHandle.this);
                    }
                });
            }
        }
        return true;
    }

    public final void setProgress(float progress) {
        List<Pair<FetchListener, Executor>> current;
        synchronized (this) {
            // Ignored once closed or finished, so a finished fetch keeps the progress of 1.0 that
            // finish set.
            if (this.closed || this.finished) {
                return;
            }
            this.progress = progress;
            // Copied so callbacks are queued outside the lock.
            current = new ArrayList<>(this.subscribers);
        }
        for (final Pair<FetchListener, Executor> subscriber : current) {
            subscriber.second.execute(new Runnable() {
                @Override
                public void run() {
                    subscriber.first.onProgress(FetchHandle.this);
                }
            });
        }
    }

    public final void setResult(Object result) {
        finish(result, null);
    }

    public final void setFailure(Throwable failure) {
        finish(null, failure);
    }

    /**
     * Both setResult and setFailure end here; only the first call, and only before close, takes
     * effect.
     */
    private void finish(Object result, Throwable failure) {
        List<Pair<FetchListener, Executor>> current;
        synchronized (this) {
            if (this.closed || this.finished) {
                return;
            }
            this.finished = true;
            this.result = result;
            this.failure = failure;
            // Progress reads as complete whether the fetch succeeded or failed.
            this.progress = 1.0f;
            current = new ArrayList<>(this.subscribers);
        }
        for (Pair<FetchListener, Executor> subscriber : current) {
            notify(subscriber.first, subscriber.second);
        }
    }

    private void notify(final FetchListener listener, Executor executor) {
        final boolean failed;
        synchronized (this) {
            // The callback is chosen only by whether failure is non-null; setResult leaves it
            // null, so it always leads to onSuccess.
            failed = this.failure != null;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (failed) {
                    listener.onFailure(FetchHandle.this);
                } else {
                    listener.onSuccess(FetchHandle.this);
                }
            }
        });
    }
}
