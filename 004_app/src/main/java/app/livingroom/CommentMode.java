package app.livingroom;

/** Where a comment's bottom sheet was opened from: the inline comments under a feed story, or elsewhere (null). */
public enum CommentMode {
    FEED_INLINE_COMMENT
}
