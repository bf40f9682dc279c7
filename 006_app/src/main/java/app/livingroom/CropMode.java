package app.livingroom;

/**
 * How a picture is cut to shape.
 */
public enum CropMode {
    CROP
}
