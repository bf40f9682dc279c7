package app.livingroom;

/** Brings the social player's controls up to date when the living room's playback changes. */
public final class LivingRoomStoryListener implements Runnable {
    public final SocialPlayerControlsPlugin plugin;

    public LivingRoomStoryListener(SocialPlayerControlsPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void run() {
        this.plugin.refreshControls();
    }
}
