/*
 * Resumes the portrait plugin's video player with PlayReason.BY_COMMERCIAL_BREAK when run. It does
 * nothing if no player is attached at that time.
 */
package app.livingroom;

public final class DismissCommercialBreakRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feed.video.fullscreen.NonInterruptiveAdFullscreenPortraitPlugin$5";
    public final NonInterruptiveAdPortraitPlugin plugin;

    public DismissCommercialBreakRunnable(NonInterruptiveAdPortraitPlugin plugin) {
        this.plugin = plugin;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RichVideoPlayer player = ((RichVideoPlayerPlugin)this.plugin).richVideoPlayer;
        if (player != null) {
            player.play(PlayReason.BY_COMMERCIAL_BREAK);
        }
    }
}
