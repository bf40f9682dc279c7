package app.livingroom;

/** The kinds of rows the Watch feed shows. */
public enum VideoHomeItemType {
    STORY,
    PAGE,
    LIVING_ROOM,
    TOPIC_PILL,
    HSCROLL_SPINNER,
    VSCROLL_SPINNER,
    END_OF_FEED,
    ERROR_SCREEN
}
