package app.livingroom;

/**
 * Where a post goes: the user's own timeline, a page, a group, or nowhere in particular.
 */
public enum ComposerTargetType {
    USER,
    LIVE_WITH_TARGET,
    LIVE_WITH_ALT_TARGET,
    LIVE_WITH_OTHER_TARGET,
    GROUP,
    PAGE,
    ALBUM,
    STORY,
    UNDIRECTED,
    LEARNING,
    CRISIS,
    EVENT,
    BUSINESS,
    OWN_TIMELINE,
    OTHER_TIMELINE;

    public static boolean isGroup(ComposerTargetType type) {
        return type == GROUP;
    }

    public static boolean isGroupTarget(ComposerTargetType type) {
        return isGroup(type);
    }
}
