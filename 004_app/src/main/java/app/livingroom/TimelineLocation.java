package app.livingroom;

/** Whose timeline a post is shown on. */
public enum TimelineLocation {
    UNSPECIFIED,
    TIMELINE_SOMEONE_ELSE
}
