package app.livingroom;

/** A feed view that redraws its stories when the feed's collection changed. */
public interface FeedRefreshable {
    void refresh();
}
