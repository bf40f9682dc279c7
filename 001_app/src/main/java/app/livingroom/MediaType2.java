package app.livingroom;

/** The kind of a media item the composer posts: a photo, a video or a cover photo. */
public enum MediaType2 {
    PHOTO,
    VIDEO,
    COVER_PHOTO;

    /** The same kinds under the names the camera code uses. */
    public static final MediaType2 Photo = PHOTO;
    public static final MediaType2 Video = VIDEO;
}
