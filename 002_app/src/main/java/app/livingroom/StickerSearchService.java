package app.livingroom;

/** Searches stickers by text (service 25492). */
public final class StickerSearchService {
    public StickerSearchService(InjectorLike injector) {
    }
}
