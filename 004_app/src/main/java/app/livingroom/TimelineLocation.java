package app.livingroom;

/** Whose timeline a post is shown on. */
public enum TimelineLocation {
    UNSPECIFIED,
    TIMELINE_SOMEONE_ELSE;

    /** The location as links name it, e.g. timeline_someone_else. */
    public final String location = name().toLowerCase(java.util.Locale.US);
}
