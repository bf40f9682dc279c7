/*
 * An enum with a single constant, SHARE_STORY, so values() holds one entry.
 */
package app.livingroom;

public enum ShareActionType {
    SHARE_STORY
}
