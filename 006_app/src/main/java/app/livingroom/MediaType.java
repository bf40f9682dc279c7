package app.livingroom;

/**
 * Only Photo gets an uploaded id when a story is published.
 */
public enum MediaType {
    Photo,
    Video,
    File,
    COVER_PHOTO;

    /** The same kinds under the upper-case names the publish code uses. */
    public static final MediaType PHOTO = Photo;
    public static final MediaType IMAGE = Photo;
    public static final MediaType VIDEO = Video;
}
