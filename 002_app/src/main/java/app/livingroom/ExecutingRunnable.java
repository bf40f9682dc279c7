/*
 * Wraps a task submitted through RejectionAwareExecutor and clears the owner's pending flag just
 * before running it, so that a later rejection no longer fails the owner's future.
 */
package app.livingroom;

public final class ExecutingRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.google.common.util.concurrent.MoreExecutors$5$1";
    public final RejectionAwareExecutor mOwner;
    public final Runnable mDelegate;

    public ExecutingRunnable(RejectionAwareExecutor owner, Runnable runnable) {
        this.mOwner = owner;
        this.mDelegate = runnable;
    }

    @Override
    public final void run() {
        this.mOwner.mPending = false;
        this.mDelegate.run();
    }
}
