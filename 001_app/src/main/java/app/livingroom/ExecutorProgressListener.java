/*
 * Wraps a TransferListener so start, progress and idle become tasks on the executor, while
 * onSuccess and onFailure call the listener directly on the caller's thread. Because of that
 * split, an end callback can reach the listener before start, progress or idle tasks still waiting
 * in the executor's queue.
 */
package app.livingroom;

import java.util.concurrent.Executor;

/**
 * Passes a transfer's start, progress and idle events to the listener on the given executor; how
 * the transfer ended is passed at once on the calling thread.
 */
public final class ExecutorProgressListener implements TransferListener {
    private final TransferListener listener;
    private final Executor executor;

    public ExecutorProgressListener(TransferListener listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final void onStart() {
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.onStart();
            }
        });
    }

    @Override
    public final void onProgressUpdate(final float progress) {
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                // Uses the final copy of this call's progress, so each queued task reports its own
                // value, e.g. 0.25 then 0.5, not whatever is current when it runs.
                listener.onProgressUpdate(progress);
            }
        });
    }

    @Override
    public final void onIdle() {
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.onIdle();
            }
        });
    }

    @Override
    public final void onSuccess(SegmentResult segmentResult) {
        this.listener.onSuccess(segmentResult);
    }

    @Override
    public final void onFailure(TransferException transferException) {
        this.listener.onFailure(transferException);
    }
}
