package app.livingroom;

import com.facebook.stickers.model.StickerPack;

/** A sticker pack's tab in the sticker keyboard. */
public final class StickerPackItem implements SproutsViewType {
    public final StickerPack stickerPack;

    public StickerPackItem(StickerPack stickerPack) {
        this.stickerPack = stickerPack;
    }
}
