package app.livingroom;

/**
 * Asks the feed to scroll by delta so that the view whose visible bottom edge is anchorBottom stays
 * above an inline comment composer.
 */
public final class FeedScrollEvent {
    public final int anchorBottom;
    public final int delta;

    public FeedScrollEvent(int anchorBottom, int delta) {
        this.anchorBottom = anchorBottom;
        this.delta = delta;
    }
}
