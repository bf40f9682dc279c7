package app.livingroom;

import android.content.Context;

/**
 * Builds the request for one rich document, known by its cache key (the document's id). A
 * network-only request skips the cache; a prefetch is fetched before anyone opens the document.
 * tag and label say who asked for it.
 */
public final class DocumentRequestBuilder extends RequestBase {
    public final Context context;
    public final String cacheKey;
    public boolean networkOnly;
    public String tag;
    public String label;
    public boolean isPrefetch;

    public DocumentRequestBuilder(Context context, String cacheKey) {
        this.context = context;
        this.cacheKey = cacheKey;
    }
}
