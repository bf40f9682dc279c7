package app.livingroom;

/** Where a suggested sticker is sent from: the sticker pack the row's stickers belong to. */
public final class StickerInfo {
    public final String packId;

    public StickerInfo(String packId) {
        this.packId = packId;
    }
}
