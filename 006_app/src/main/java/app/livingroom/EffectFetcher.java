package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Fetches the camera effects of one media type in a category from the effects server. The server
 * is not reachable from this build: a fetch finds no effects and reports that at once.
 */
public final class EffectFetcher {
    private final Integer mediaType;
    private final EffectFetchCallback callback;
    private final boolean isPrefetch;

    public EffectFetcher(Integer mediaType, EffectFetchCallback callback, boolean isPrefetch) {
        this.mediaType = mediaType;
        this.callback = callback;
        this.isPrefetch = isPrefetch;
    }

    /** Fetches at most count effects of the category, at the given request priority. */
    public final void A00(String category, int count, String priority) {
        this.callback.onFetched(ImmutableList.of());
    }
}
