package app.livingroom;

/** The search a store sticker fetch belongs to: its callback and query. */
public final class SearchContext {
    public final StickerSearchCallback callback;
    public final SearchQuery query;

    public SearchContext(StickerSearchCallback callback, SearchQuery query) {
        this.callback = callback;
        this.query = query;
    }
}
