package app.livingroom;

/** Where a sticker or GIF comment was sent from; its send is logged under this. */
public enum StickerEntryPoint {
    LIVE_EVENT_COMMENT_STICKER,
    LIVE_EVENT_COMMENT_GIF,
    LIVE_THREADED_COMMENTS_STICKER
}
