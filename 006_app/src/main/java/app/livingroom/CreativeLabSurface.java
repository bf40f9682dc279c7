package app.livingroom;

/** The surface a creative lab unit was shown on. */
public enum CreativeLabSurface {
    CREATIVE_LAB,
    PROFILE_PICTURE,
    MEDIA_GALLERY
}
