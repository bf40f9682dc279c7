package app.livingroom;

/**
 * Something that shows feed items and can be told they changed. One that can't redraw single
 * items redraws everything.
 */
public interface AdBreakController3 {
    void invalidate();

    default void dispatch(Object... items) {
        invalidate();
    }

    default void dispatchWithValues(FeedProps... props) {
        invalidate();
    }

    default void invalidate(FeedProps[] props) {
        dispatchWithValues(props);
    }

    default void refreshFeedUnit(FeedProps props) {
        dispatchWithValues(props);
    }
}
