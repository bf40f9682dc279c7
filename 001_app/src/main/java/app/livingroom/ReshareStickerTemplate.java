package app.livingroom;

/** The sticker template a reshared memory post is shown in, by post kind and whether the viewer owns it. */
public enum ReshareStickerTemplate {
    GOODWILL_SINGLE_PHOTO_OWNED,
    GOODWILL_SINGLE_PHOTO_UNOWNED,
    GOODWILL_MULTI_PHOTO_OWNED,
    GOODWILL_MULTI_PHOTO_UNOWNED,
    GOODWILL_VIDEO_OWNED,
    GOODWILL_VIDEO_UNOWNED,
    GOODWILL_STATUS_UPDATE,
    GOODWILL_STATUS_UPDATE_UNOWNED,
    GOODWILL_RESHARE_OWNED,
    GOODWILL_RESHARE_UNOWNED
}
