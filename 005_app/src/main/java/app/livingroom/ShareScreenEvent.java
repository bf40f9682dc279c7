package app.livingroom;

/**
 * Posted on a player's bus to show the share screen over it with a sticker: a video sticker loaded
 * from stickerUrl, or an emoji sticker named by it; stickerIndex is the sticker's place in its set.
 */
public final class ShareScreenEvent extends BasePlayerEvent {
    public final String stickerUrl;
    public final boolean isVideoSticker;
    public final int stickerIndex;

    public ShareScreenEvent(String stickerUrl, boolean isVideoSticker, int stickerIndex) {
        this.stickerUrl = stickerUrl;
        this.isVideoSticker = isVideoSticker;
        this.stickerIndex = stickerIndex;
    }
}
