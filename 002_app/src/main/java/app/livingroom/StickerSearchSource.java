package app.livingroom;

/** Searches stickers through the search service. */
public final class StickerSearchSource {
    public final StickerSearchService searchService;

    public StickerSearchSource(StickerSearchService searchService) {
        this.searchService = searchService;
    }
}
