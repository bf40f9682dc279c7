package app.livingroom;

/** What the pinning controller shows: the pinned comment, whether it shows, and whether it may be pinned or unpinned now. */
public final class PinningState {
    public CommentItem pinnedComment;
    public boolean visible;
    public boolean canPin;

    /** A tap on the pinned comment of a video: that comment is the one shown. */
    public void onCommentTapped(CommentItem comment, EventsListItem video, LiveCommentContext context) {
        this.pinnedComment = comment;
        this.visible = comment != null;
    }
}
