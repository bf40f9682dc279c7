/*
 * Carries a player state to the main-thread executor so CoverImageStateSubscriber can defer
 * onPlayerStateChanged; the state is fixed when the runnable is created.
 */
package app.livingroom;

public final class PlayerStateRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.plugins.BaseCoverImagePlugin$3";
    public final CoverImagePlugin2 plugin;
    public final PlayerState2 state;
    
    public PlayerStateRunnable(final CoverImagePlugin2 plugin, final PlayerState2 state) {
        this.plugin = plugin;
        this.state = state;
    }
    
    @Override
    public final void run() {
        this.plugin.onPlayerStateChanged(this.state);
    }
}
