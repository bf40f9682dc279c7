package app.livingroom;

/**
 * How the edit gallery first crops a picture.
 */
public enum CropDefaults {
    DEFAULT_CROP,
    ZOOM_CROP
}
