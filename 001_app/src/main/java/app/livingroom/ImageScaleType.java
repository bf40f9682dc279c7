package app.livingroom;

/**
 * How an image is scaled into its view.
 */
public enum ImageScaleType {
    CENTER_CROP,
    MESSENGER_CARD,
    STANDARD,
    FIT_CENTER,
    DEFAULT_SCALE_TYPE,
    NONE,
    RESIZE,
    DEFAULT,
    CENTER_INSIDE,
    CROP,
    THUMBNAIL,
    CENTER,
    FIT_XY,
    FOCUS_CROP,
    DEFAULT_SCALE
}
