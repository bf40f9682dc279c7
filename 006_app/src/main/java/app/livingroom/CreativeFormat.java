package app.livingroom;

/** The creative formats the simple picker can make of a photo selection. */
public enum CreativeFormat {
    PHOTO_COLLAGE,
    SLIDESHOW
}
