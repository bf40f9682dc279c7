/*
 * Load stages of the story viewer UI, from initial through waiting for stories to idle.
 */
package app.livingroom;

public enum StoryViewerLoadState {
    INITIAL,
    UI_WAITING_FOR_FIRST_STORY,
    UI_WAITING_FOR_MORE_STORY,
    IDLE
}
