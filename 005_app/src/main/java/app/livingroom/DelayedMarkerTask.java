package app.livingroom;

/**
 * Ends a story video start's marker once the delay it was posted with has passed.
 */
public final class DelayedMarkerTask implements Runnable {
    private final StoriesTracker tracker;
    private final int markerId;

    public DelayedMarkerTask(StoriesTracker tracker, int markerId) {
        this.tracker = tracker;
        this.markerId = markerId;
    }

    @Override
    public final void run() {
        this.tracker.logger.markerEnd(this.markerId, (short) 2);
    }
}
