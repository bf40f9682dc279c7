/*
 * Describes one entry in the live watch list: whether it is a comment or a wave, the comments it
 * groups, and how it shows (replyable, hidden, top, collapsed); create builds the single-commenter
 * case.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class WatchEventModel {
    /**
     * kind takes one of these two values, and create chooses between them from hasWave.
     */
    public static final int KIND_COMMENT = 0;
    public static final int KIND_WAVE = 1;

    public final int kind;
    public final ImmutableList comments;
    public final boolean canReply;
    public final boolean isHidden;
    public final String targetId;
    public final boolean isTop;
    public final boolean isCollapsed;

    public WatchEventModel(int kind, ImmutableList comments, boolean canReply, boolean isHidden, String targetId, boolean isTop, boolean isCollapsed) {
        this.kind = kind;
        this.comments = comments;
        this.canReply = canReply;
        this.isHidden = isHidden;
        this.targetId = targetId;
        this.isTop = isTop;
        this.isCollapsed = isCollapsed;
    }

    /** One commenter's event: a wave when the comment carries the wave experiment. */
    public static WatchEventModel create(CommentAuthorParser author, boolean hasWave, String targetId) {
        // For example, create(author, true, "t") gives kind 1, a comments list holding only
        // author, replying allowed, and not hidden, top or collapsed; with hasWave false the kind
        // is 0.
        return new WatchEventModel(hasWave ? KIND_WAVE : KIND_COMMENT, ImmutableList.of(author), true, false, targetId, false, false);
    }
}
