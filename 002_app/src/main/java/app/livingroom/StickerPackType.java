package app.livingroom;

/** The sticker packs a fetch asks for: the ones the user has downloaded. */
public enum StickerPackType {
    DOWNLOADED_PACKS
}
