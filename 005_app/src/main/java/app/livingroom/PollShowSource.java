package app.livingroom;

/** What opened a poll. */
public enum PollShowSource {
    PILL,
    BUTTON,
    AUTO
}
