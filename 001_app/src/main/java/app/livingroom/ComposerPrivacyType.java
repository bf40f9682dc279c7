package app.livingroom;

/** Which kind of audience a post's privacy data holds. */
public enum ComposerPrivacyType {
    /** No audience data yet, though the user may set one. */
    NONE,
    /** The audience can't be set for this post. */
    DISABLED,
    /** The user picks from the selectable audiences. */
    SELECTABLE,
    /** The target allows one audience only, such as a group's. */
    FIXED
}
