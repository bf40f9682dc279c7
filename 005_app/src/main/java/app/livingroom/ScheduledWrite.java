package app.livingroom;

/** Runs a scheduled write, and lets the next change schedule a write of its own. */
public final class ScheduledWrite implements Runnable {
    public final WriteScheduler scheduler;
    public final Runnable callback;

    public ScheduledWrite(WriteScheduler scheduler, Runnable callback) {
        this.scheduler = scheduler;
        this.callback = callback;
    }

    @Override
    public final void run() {
        scheduler.isWriteScheduled.set(false);
        callback.run();
    }
}
