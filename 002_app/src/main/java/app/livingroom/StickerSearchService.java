package app.livingroom;

/** Searches stickers by text (service 25492); the sticker search panel loads its featured tags from it. */
public final class StickerSearchService extends FeaturedTagsManager {
    public StickerSearchService(InjectorLike injector) {
        super(injector);
    }
}
