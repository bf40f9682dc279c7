package app.livingroom;

/**
 * The comment feed's data for one video: whether it is live, has comments, shows pinned comments
 * only, or hides its drawer button, and the story it belongs to.
 */
public final class LiveCommentData {
    public String storyId;
    public boolean isLive;
    public boolean isPinnedOnly;
    public boolean isDrawerButtonHidden;
    public boolean hasComments;
}
