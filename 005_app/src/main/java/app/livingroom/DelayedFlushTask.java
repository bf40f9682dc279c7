package app.livingroom;

/**
 * Runs a flush, when its delay is up, on the executor the scheduler does its ack work on.
 */
public final class DelayedFlushTask implements Runnable {
    private final VpvScheduler scheduler;
    private final FlushTask flushTask;

    public DelayedFlushTask(VpvScheduler scheduler, FlushTask flushTask) {
        this.scheduler = scheduler;
        this.flushTask = flushTask;
    }

    @Override
    public void run() {
        if (!this.scheduler.useBackground) {
            this.scheduler.backgroundExecutor.execute(this.flushTask);
        } else {
            this.scheduler.executor.execute(this.flushTask);
        }
    }
}
