/*
 * Posted 500 ms after updateParams attaches a controller; it logs the cover URL and dispatches the
 * stats event through setCoverImageUrlLogging, using the params and stats of that call rather than
 * any bound since.
 */
package app.livingroom;

public final class UrlLoggingRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.plugins.BaseCoverImagePlugin$1";
    public final CoverImagePlugin2 plugin;
    public final RichVideoPlayerParams params;
    public final CoverImageStats stats;
    
    public UrlLoggingRunnable(final CoverImagePlugin2 plugin, final RichVideoPlayerParams params, final CoverImageStats stats) {
        this.plugin = plugin;
        this.params = params;
        this.stats = stats;
    }
    
    @Override
    public final void run() {
        CoverImagePlugin2.setCoverImageUrlLogging(this.plugin, this.params, this.stats);
    }
}
