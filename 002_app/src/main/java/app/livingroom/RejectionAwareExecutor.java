/*
 * Executor wrapper that fails a given future when the delegate rejects a task, but only while no
 * wrapped task has started. Each task is wrapped in ExecutingRunnable, which clears mPending when
 * it begins running.
 */
package app.livingroom;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class RejectionAwareExecutor implements Executor {
    /**
     * Volatile because it is cleared on a delegate thread and read on the submitting thread.
     */
    public volatile boolean mPending;
    public final Executor mDelegate;
    public final MutableFuture mSettableFuture;

    public RejectionAwareExecutor(Executor delegate, MutableFuture settableFuture) {
        this.mDelegate = delegate;
        this.mSettableFuture = settableFuture;
        this.mPending = true;
    }

    @Override
    public final void execute(Runnable runnable) {
        try {
            this.mDelegate.execute(new ExecutingRunnable(this, runnable));
        } catch (RejectedExecutionException e) {
            // Once any task has begun, a rejection is caught and the future is left untouched.
            if (this.mPending) {
                this.mSettableFuture.setException(e);
            }
        }
    }
}
