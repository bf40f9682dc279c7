package app.livingroom;

/** Which kind of photo set a memory cache entry holds. */
public enum PandoraCacheType {
    ALBUM_MEDIA_SET
}
