package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Hears how a category fetch of tone effects ended: the fetch end is logged with the time since
 * startTimeMs, and each effect the category holds is then loaded through the loader, which tells
 * its controller about each one.
 */
public final class ToneFetchCallback {
    private final EffectLoader loader;
    private final String category;
    private final String source;
    private final boolean isPrefetch;
    private final long startTimeMs;
    private final boolean bypassCache;

    public ToneFetchCallback(EffectLoader loader, String category, String source, boolean isPrefetch, long startTimeMs, boolean bypassCache) {
        this.loader = loader;
        this.category = category;
        this.source = source;
        this.isPrefetch = isPrefetch;
        this.startTimeMs = startTimeMs;
        this.bypassCache = bypassCache;
    }

    public final void onEffectsFetched(ImmutableList effectIds) {
        long now = ((Clock5) ServiceLocator.get(8, 17468, this.loader.injector)).now();
        EffectLoader.logFetchEnd(this.loader, this.category, this.source, this.isPrefetch, now - this.startTimeMs);
        for (Object effectId : effectIds) {
            this.loader.loadEffect((String) effectId, this.isPrefetch, this.bypassCache, this.source);
        }
    }
}
