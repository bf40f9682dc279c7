/*
 * Timer task that ChannelFeedFunnelLogger schedules one second after the entry video plays; it
 * logs the 1 s event at most once.
 */
package app.livingroom;

public final class ChannelFeedPlayed1sRunnable
implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.channelfeed.logging.ChannelFeedARLTWFunnelLogger$1";
    public final ChannelFeedFunnelLogger logger;

    public ChannelFeedPlayed1sRunnable(ChannelFeedFunnelLogger pChannelFeedFunnelLogger) {
        this.logger = pChannelFeedFunnelLogger;
    }

    @Override
    public final void run() {
        ChannelFeedFunnelLogger logger = this.logger;
        // Locks the logger so that checking and setting played1s cannot interleave with a reset
        // from a new click or with cancelPendingTimers.
        synchronized (logger) {
            if (!logger.played1s) {
                logger.played1s = true;
                logger.funnelLogger.logEvent(ChannelFeedFunnelLogger.entryPoint, "entry_video_played_for_1s");
            }
        }
    }
}
