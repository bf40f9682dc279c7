package app.livingroom;

/** Where a composer post goes: the poster's own timeline (UNDIRECTED) or a user, group, event or page. */
public enum TargetType2 {
    UNDIRECTED,
    USER,
    GROUP,
    EVENT,
    PAGE;

    /** Whether the post is aimed at a target of its own rather than the poster's timeline. */
    public static boolean isValidTargetType(TargetType2 targetType) {
        return targetType != null && targetType != UNDIRECTED;
    }
}
