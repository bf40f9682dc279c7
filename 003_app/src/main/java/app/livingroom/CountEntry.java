package app.livingroom;

/**
 * The reactions an audience engagement is counted by.
 */
public enum CountEntry {
    LIKE,
    LOVE,
    HAHA,
    WOW,
    SAD,
    ANGRY
}
