package app.livingroom;

/** Used when no photo can be scrolled to: marks the feed rendered as it stands. */
public final class PhotosFeedFallbackRunnable implements Runnable {
    public final PhotosFeedFragment fragment;

    public PhotosFeedFallbackRunnable(PhotosFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.perfLogger.logger.markPoint("view_rendered");
    }
}
