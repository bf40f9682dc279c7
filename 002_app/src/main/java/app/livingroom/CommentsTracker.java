/*
 * Carries a story's feed props, shape and listener between callers.
 */
package app.livingroom;

public class CommentsTracker {
    public FeedProps feedProps;
    public boolean hasShape;
    /**
     * Read together with hasShape, which records whether this holds a value.
     */
    public String shape;
    public String storyId;
    public CommentaryAction listener;

}
