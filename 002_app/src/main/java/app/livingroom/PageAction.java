package app.livingroom;

/** The surface a user interaction came from; its name is what the flow loggers record. */
public enum PageAction {
    HSCROLL_GROUP_MULTI_GYSJ_PLUS_STORY_CARD,
    HSCROLL_GROUP_TOP_GYSJ_UNIT_STORY_CARD
}
