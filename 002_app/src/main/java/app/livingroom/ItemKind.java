package app.livingroom;

/**
 * The kinds of item the social player plays.
 */
public enum ItemKind {
    STORY
}
