package app.livingroom;

import java.util.Locale;

/**
 * Where a post goes: the user's own timeline, a page, a group, or nowhere in particular. The
 * privacy loaders switch on the ordinals of UNDIRECTED, USER, GROUP and PAGE.
 */
public enum ComposerTargetType {
    UNDIRECTED,
    LIVE_WITH_TARGET,
    USER,
    GROUP,
    PAGE,
    LIVE_WITH_ALT_TARGET,
    LIVE_WITH_OTHER_TARGET,
    ALBUM,
    STORY,
    LEARNING,
    CRISIS,
    EVENT,
    BUSINESS,
    OWN_TIMELINE,
    OTHER_TIMELINE;

    /** The type's name as it is logged. */
    public final String analyticsName = name().toLowerCase(Locale.US);

    /** A post to a page or to a business a page runs. */
    public static boolean isPageTarget(ComposerTargetType type) {
        return type == PAGE || type == BUSINESS;
    }

    /** A post to a person: the poster's own timeline, or another user's. */
    public static boolean isPersonalTarget(ComposerTargetType type) {
        return type == UNDIRECTED || type == USER || type == OWN_TIMELINE || type == OTHER_TIMELINE;
    }

    public static boolean isGroup(ComposerTargetType type) {
        return type == GROUP;
    }

    public static boolean isGroupTarget(ComposerTargetType type) {
        return isGroup(type);
    }

    /** Whether the post is aimed at a target of its own rather than the poster's timeline. */
    public static boolean isValidTargetType(ComposerTargetType targetType) {
        return targetType != null && targetType != UNDIRECTED;
    }

    public static boolean isAlbumType(ComposerTargetType type) {
        return type == ALBUM;
    }
}
