package app.livingroom;

/** Tells the checker's listener to try the delayed broadcast again. */
public final class BroadcastRetryRunnable implements Runnable {
    public final DelayedBroadcastChecker checker;

    public BroadcastRetryRunnable(DelayedBroadcastChecker checker) {
        this.checker = checker;
    }

    @Override
    public void run() {
        this.checker.listener.onRetry();
    }
}
