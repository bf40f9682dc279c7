package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Runs the sticker panel's text searches (service 25490). The sticker search server is not reached
 * here: a query is answered from the sticker search cache, and otherwise finds nothing.
 */
public final class SearchRequestManager {
    public final StickerSearchCache searchCache;
    public StickerRequestListener listener;
    private boolean cancelled;

    public SearchRequestManager(InjectorLike injector) {
        this.searchCache = (StickerSearchCache) ServiceLocator.lookup(0, 24848, injector);
    }

    public final void setListener(StickerRequestListener listener) {
        this.listener = listener;
    }

    public final void execute(SearchQuery query) {
        this.cancelled = false;
        ImmutableList stickers = this.searchCache == null ? null : this.searchCache.get(query.queryText);
        if (this.listener == null) {
            return;
        }
        if (stickers != null && !stickers.isEmpty()) {
            this.listener.onPartialResult(query, new SearchResponse(stickers));
        }
        if (!this.cancelled) {
            this.listener.onSuccess(query, new SearchResponse(stickers));
        }
    }

    /** Results of the running search are no longer delivered. */
    public final void cancel() {
        this.cancelled = true;
    }
}
