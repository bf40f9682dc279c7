package app.livingroom;

/** Tracks the frames of the photos feed's header while its list scrolls, between attach and detach. */
public final class PhotosFeedHeaderController {
    public final ScrollFrameTracker frameTracker;
    public final ProductModelWrapper scrollListener;
    public HeaderScrollListener listener;
    public FeedRowState rowState;

    public PhotosFeedHeaderController(ScrollFrameTracker frameTracker) {
        this.frameTracker = frameTracker;
        this.scrollListener = new ProductModelWrapper(frameTracker);
    }

    public void attach(FeedRowState rowState) {
        this.rowState = rowState;
    }

    public void detach() {
        if (this.frameTracker.scrolling) {
            this.frameTracker.endScroll();
        }
        this.rowState = null;
    }
}
