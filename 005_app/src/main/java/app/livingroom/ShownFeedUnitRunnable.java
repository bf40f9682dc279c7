package app.livingroom;

import com.facebook.graphql.model.FeedUnit;

/**
 * Logs that a feed unit came into view, on the viewport logger's worker thread.
 */
public final class ShownFeedUnitRunnable implements Runnable {
    private final ViewportLoggingHandler handler;
    private final FeedUnit unit;
    private final String surfaceName;

    public ShownFeedUnitRunnable(ViewportLoggingHandler handler, FeedUnit unit, String surfaceName) {
        this.handler = handler;
        this.unit = unit;
        this.surfaceName = surfaceName;
    }

    @Override
    public void run() {
        ViewportLoggingHandler.logFeedUnitImpression(this.handler, this.unit, this.surfaceName);
    }
}
