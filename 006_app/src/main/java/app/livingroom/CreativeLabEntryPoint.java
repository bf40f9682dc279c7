package app.livingroom;

/** Where the creative lab was entered from. */
public enum CreativeLabEntryPoint {
    PROFILE,
    MEDIA_GALLERY,
    BOOKMARK
}
