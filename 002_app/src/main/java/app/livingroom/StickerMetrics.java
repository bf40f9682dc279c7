package app.livingroom;

/** Measures how the sticker keyboard loads and is used. */
public final class StickerMetrics {
    public StickerMetrics(InjectorLike injector) {
    }
}
