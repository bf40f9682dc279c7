package app.livingroom;

/**
 * What an upload operation uploads; the upload manager sends the video kinds through the video
 * upload path and the rest as photos.
 */
public enum UploadMediaType {
    PHOTO,
    VIDEO,
    PROFILE_PIC,
    PROFILE_VIDEO,
    PROFILE_INTRO_CARD_VIDEO,
    LIVE_VIDEO,
    GIF,
    PAGES_COVER_VIDEO,
    THREED,
    PRIVATE_GALLERY,
    /** A page's cover photo. */
    COVER_PHOTO
}
