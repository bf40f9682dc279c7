/*
 * Image crop modes, in ordinal order: TRIM, CROP, THUMBNAIL.
 */
package app.livingroom;

public enum ImageCropMode {
    TRIM,
    CROP,
    THUMBNAIL
}
