package app.livingroom;

/** Shows the living room's video controls when it runs; they hide again on their own. */
public final class ShowControlsRunnable implements Runnable {
    public final LivingRoomVideoControlsPlugin plugin;

    public ShowControlsRunnable(LivingRoomVideoControlsPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void run() {
        this.plugin.showControlsAuto();
    }
}
