package app.livingroom;

import java.util.concurrent.Future;

/** Cancels a cancellable runner's work on the runner's executor and tells the waiting caller how it went. */
public final class CancelOperationTask implements Runnable {
    private final CancellableOperationRunner runner;

    public CancelOperationTask(CancellableOperationRunner runner) {
        this.runner = runner;
    }

    @Override
    public final void run() {
        try {
            Future task = this.runner.task;
            this.runner.cancelled = task != null && task.cancel(true);
        } finally {
            this.runner.latch.countDown();
        }
    }
}
