package app.livingroom;

/**
 * A live event that tells a listener when it is replaced by an updated copy.
 */
public interface CommentListener2 {
    void accept(LiveEventListener listener);

    /** The reply thread view the event is shown in, or null once it left it; events without replies ignore it. */
    default void setEventsView(LiveEventListener eventsView) {
    }
}
