package app.livingroom;

/**
 * Fades a poll pill out once it has been shown for its time.
 */
public final class AutoHideTask implements Runnable {
    public final PollPillPlugin plugin;

    public AutoHideTask(PollPillPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void run() {
        PollPillPlugin.fadeOutPill(this.plugin);
    }
}
