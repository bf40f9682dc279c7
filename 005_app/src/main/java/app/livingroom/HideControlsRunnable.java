package app.livingroom;

/** Hides the living room's video controls when it runs. */
public final class HideControlsRunnable implements Runnable {
    public final LivingRoomVideoControlsPlugin plugin;

    public HideControlsRunnable(LivingRoomVideoControlsPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void run() {
        VideoControlsView.showControlsNow(this.plugin, 0, null);
    }
}
