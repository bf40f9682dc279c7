package app.livingroom;

/** Posted to open the composer's sticker tab. */
public final class StickerTabEvent {
    public static final StickerTabEvent INSTANCE = new StickerTabEvent();
}
