package app.livingroom;

/** Where a feedback flyout was opened from. */
public enum FlyoutLaunchSource {
    DEFAULT,
    COMMENT_REPLY,
    NOTIFICATION,
    INLINE_COMMENT
}
