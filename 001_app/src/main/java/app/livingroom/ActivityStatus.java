package app.livingroom;

/**
 * How active a user is, as shown next to their name.
 */
public enum ActivityStatus {
    ACTIVE,
    VIEWER_IS_PAGE,
    FOREGROUND,
    FULL,
    LINKED,
    BACKGROUND,
    IDLE,
    PRIMARY,
    DEFAULT,
    SECONDARY,
    SHARE_TO_STORY,
    DISABLED,
    UNKNOWN,
    MESSENGER,
    FACEBOOK,
    LIGHT,
    OTHER,
    NONE,
    SHARE,
    PERSISTENT_LOGGING,
    NOTIFICATION,
    WEB_ONLY_PRIMARY,
    WEB_ONLY_SECONDARY,
    PAGES,
    INACTIVE,
    ENABLED,
    RESTRICTED
}
