package app.livingroom;

/** How a unit's action is shown, and which kind of tap it is. */
public enum ActionStyle {
    PRIMARY,
    SECONDARY,
    TERTIARY,
    ALTERNATE,
    OPEN_PAGE_NAVIGATION_TAP,
    PROFILE_TAP,
    STORY_TAP,
    WATCH_OFF
}
