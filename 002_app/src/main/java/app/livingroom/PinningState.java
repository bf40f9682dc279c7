package app.livingroom;

/** What the pinning controller shows: the pinned comment, whether it shows, and whether it may be pinned or unpinned now. */
public final class PinningState {
    public CommentItem pinnedComment;
    public boolean visible;
    public boolean canPin;
}
