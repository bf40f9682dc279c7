package app.livingroom;

/**
 * Makes the channel feed's shared services ahead of its first fetch, so the first page does not
 * wait for them: its funnel logger and its render tracker.
 */
public final class ChannelFeedWarmup {
    private ChannelFeedWarmup() {
    }

    public static void init(InjectorContext injectorContext) {
        ChannelFeedFunnelLogger.getInstance(injectorContext);
        ChannelFeedRenderTracker.getInstance(injectorContext);
    }
}
