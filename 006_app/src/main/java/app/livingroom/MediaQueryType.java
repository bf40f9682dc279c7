package app.livingroom;

/**
 * Which kinds of media a camera-roll query returns.
 */
public enum MediaQueryType {
    ALL,
    PHOTO_ONLY,
    PHOTO_ONLY_EXCLUDING_GIFS,
    VIDEO_ONLY,
    PHOTO_AND_VIDEO_EXCLUDING_DNG,
    PHOTO_AND_VIDEO_EXCLUDING_GIFS_AND_DNG
}
