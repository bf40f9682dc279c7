package app.livingroom;

/** The stickers the viewer made, kept for the sticker keyboard's DIY tab. */
public final class DiyStickerStore {
    public DiyStickerStore(InjectorLike injector) {
    }
}
