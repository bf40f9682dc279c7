package app.livingroom;

/**
 * Where in a creative-lab unit the logged action happened.
 */
public enum Placement {
    FOOTER,
    FOOTER_POST,
    IMAGE_PILE,
    SET_COVER_PHOTO,
    SHUFFLE,
    UNIT_BODY,
    VIEW_MORE
}
