/*
 * Exactly two constants with ordinals 0 and 1, so reordering them changes ordinal().
 */
package app.livingroom;

public enum StoryPosition {
    SUB_STORY,
    LAST_SUB_STORY
}
