package app.livingroom;

/** The lyrics tray's delegate: it leads back to the sticker controller that owns the tray. */
public final class LyricsTrayListener {
    public final LyricsStickerController owner;

    public LyricsTrayListener(LyricsStickerController owner) {
        this.owner = owner;
    }
}
