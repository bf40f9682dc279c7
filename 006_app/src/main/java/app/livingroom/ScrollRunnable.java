package app.livingroom;

/**
 * Run once the photos feed is laid out after a scroll: marks the layout on the feed's perf marker,
 * and ends the marker when the scroll was the feed's last step.
 */
public final class ScrollRunnable implements Runnable {
    public final PhotosFeedFragment fragment;
    public final boolean last;

    public ScrollRunnable(PhotosFeedFragment fragment, boolean last) {
        this.fragment = fragment;
        this.last = last;
    }

    @Override
    public void run() {
        this.fragment.perfLogger.logger.markPoint("scroll_laid_out");
        if (this.last) {
            this.fragment.perfLogger.logger.finish("photos_feed_scrolled");
        }
    }
}
