package app.livingroom;

/**
 * What the footer button of a creative-lab unit does.
 */
public enum FooterAction {
    DEFAULT,
    NEXT,
    POST,
    POST_PHOTO_CLUSTER,
    SEE_ALL_PHOTOS,
    SEE_ALL_PHOTOS_AND_VIDEOS,
    SET_COLLAGE_COVER_PHOTO
}
