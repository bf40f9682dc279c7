package app.livingroom;

/** One tick of a scheduled task, given the controller's position when it fires. */
public final class ScheduledTaskRunnable implements Runnable {
    public final PlaybackController3 controller;
    public final ScheduledPlayerTask task;

    public ScheduledTaskRunnable(PlaybackController3 controller, ScheduledPlayerTask task) {
        this.controller = controller;
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.scheduleTick(this.controller.getCurrentPositionMs());
    }
}
