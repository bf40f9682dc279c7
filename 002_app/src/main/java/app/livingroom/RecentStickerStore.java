package app.livingroom;

/** The stickers the viewer sent lately, for the sticker keyboard's recent tab. */
public final class RecentStickerStore {
    public RecentStickerStore(InjectorLike injector) {
    }
}
