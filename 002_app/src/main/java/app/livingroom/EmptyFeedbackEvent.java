/*
 * Event with neither a comment nor a key, built only through its protected constructor.
 */
package app.livingroom;

public final class EmptyFeedbackEvent extends CommentKeyedItem {
    protected EmptyFeedbackEvent() {
        super(null, null);
    }
}
