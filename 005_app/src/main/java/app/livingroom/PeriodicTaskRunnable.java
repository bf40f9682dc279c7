package app.livingroom;

/** One tick of a scheduled task, given the player's position when it fires. */
public final class PeriodicTaskRunnable implements Runnable {
    public final GrootPlayer player;
    public final ScheduledPlayerTask task;

    public PeriodicTaskRunnable(GrootPlayer player, ScheduledPlayerTask task) {
        this.player = player;
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.scheduleTick(this.player.getCurrentPositionMs());
    }
}
