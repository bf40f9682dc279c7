/*
 * Forwards run() to the plugin's runCorrection, so one instance can be posted, re-posted and
 * cancelled by identity on the plugin's main-thread Handler.
 */
package app.livingroom;

public final class CorrectionTask implements Runnable {
    private final LiveLowLatencyPlugin plugin;
    public static final String __redex_internal_original_name = "com.facebook.feed.video.inline.LiveLowLatencyPlugin$1";

    public CorrectionTask(LiveLowLatencyPlugin liveLowLatencyPlugin) {
        this.plugin = liveLowLatencyPlugin;
    }

    @Override
    public final void run() {
        this.plugin.runCorrection();
    }
}
