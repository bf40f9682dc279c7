package app.livingroom;

/**
 * One recently used sticker of the story sticker tray: the name of its InspirationStickerType and
 * the id of the sticker within that type (empty for types that have one sticker only).
 */
public final class StickerRecentEntry {
    public final String typeName;
    public final String stickerId;

    public StickerRecentEntry(String typeName, String stickerId) {
        this.typeName = typeName;
        this.stickerId = stickerId;
    }
}
