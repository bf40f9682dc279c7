package app.livingroom;

/** What kind of media a MediaResource holds. */
public enum MediaKind {
    PHOTO,
    ANIMATED_PHOTO,
    VIDEO
}
