/*
 * Timer task that ChannelFeedFunnelLogger schedules three seconds after the entry video plays; it
 * logs the 3 s event at most once.
 */
package app.livingroom;

public final class ChannelFeedPlayed3sRunnable
implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.channelfeed.logging.ChannelFeedARLTWFunnelLogger$2";
    public final ChannelFeedFunnelLogger logger;

    public ChannelFeedPlayed3sRunnable(ChannelFeedFunnelLogger pChannelFeedFunnelLogger) {
        this.logger = pChannelFeedFunnelLogger;
    }

    @Override
    public final void run() {
        ChannelFeedFunnelLogger logger = this.logger;
        // Locks the logger so that checking and setting played3s cannot interleave with a reset
        // from a new click or with cancelPendingTimers.
        synchronized (logger) {
            if (!logger.played3s) {
                logger.played3s = true;
                logger.funnelLogger.logEvent(ChannelFeedFunnelLogger.entryPoint, "entry_video_played_for_3s");
            }
        }
    }
}
