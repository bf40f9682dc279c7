package app.livingroom;

/** Where a new profile photo comes from, as the "external_photo_source" extra names it. */
public enum PhotoSourceEnum {
    EXTERNAL
}
