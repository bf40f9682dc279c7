package app.livingroom;

/** Loads the stickers of the keyboard's packs. */
public final class StickerLoader {
    public StickerLoader(InjectorLike injector) {
    }
}
