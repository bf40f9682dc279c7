package app.livingroom;

/**
 * A context (the screen) that hosts a scrolling feed of event previews. Its scroll listeners hear
 * when the feed starts and stops scrolling.
 */
public interface FeedDataSource2 {
    void addListener(ScrollListener5 listener);
}
