package com.facebook.photos.creativeediting.model;

/** One overlay of an edit: a sticker, a text, or both; a part the overlay lacks is null. */
public final class OverlayParamsHolder {
    public final StickerParams stickerParams;
    public final TextParams textParams;

    public OverlayParamsHolder(StickerParams stickerParams, TextParams textParams) {
        this.stickerParams = stickerParams;
        this.textParams = textParams;
    }
}
