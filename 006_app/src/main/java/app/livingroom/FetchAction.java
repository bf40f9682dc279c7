/*
 * Enum with a single constant, FETCH_STORY, naming the story fetch action.
 */
package app.livingroom;

public enum FetchAction {
    FETCH_STORY
}
