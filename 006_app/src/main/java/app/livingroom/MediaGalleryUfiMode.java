package app.livingroom;

/**
 * What a gallery's UFI shows over the photo: nothing, the likes and shares pills, or the tags.
 */
public enum MediaGalleryUfiMode {
    NONE,
    PEOPLE,
    TAGGING
}
