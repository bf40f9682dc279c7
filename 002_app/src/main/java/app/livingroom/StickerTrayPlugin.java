package app.livingroom;

/** Config: the composer's sticker tray. */
public final class StickerTrayPlugin {
    public final StickerTrayParams params;

    public StickerTrayPlugin(StickerTrayParams params) {
        this.params = params;
    }
}
