package app.livingroom;

/** What a bug report is about, as the report flow files it. */
public enum Mode {
    DEFAULT,
    FEED_STORY
}
