package app.livingroom;

/** The image format a video query asks its thumbnails in, sent under the enum's name. */
public enum ImageFormat {
    IMAGEWEBP
}
