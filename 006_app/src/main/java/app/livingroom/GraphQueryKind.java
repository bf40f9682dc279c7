package app.livingroom;

/** The kinds of background reads, each one task at a time: a new one of a kind replaces the last. */
public enum GraphQueryKind {
    FOLDER_QUERY,
    MEDIA_QUERY,
    SECTION_QUERY
}
