/*
 * Holds five provider factories, each passed in at construction and kept in a final field; the
 * class itself does no work with them.
 */
package app.livingroom;

public final class ReactionCache {
    public final ProviderFactory delayProvider;
    public final ProviderFactory cacheProvider;
    public final ProviderFactory statsProvider;
    public final ProviderFactory labelProvider;
    public final ProviderFactory resultProvider;

    /**
     * Arguments are matched to fields by position only, so callers must pass them in the declared
     * order.
     */
    public ReactionCache(ProviderFactory delayProvider, ProviderFactory cacheProvider, ProviderFactory statsProvider, ProviderFactory labelProvider, ProviderFactory resultProvider) {
        this.delayProvider = delayProvider;
        this.cacheProvider = cacheProvider;
        this.statsProvider = statsProvider;
        this.labelProvider = labelProvider;
        this.resultProvider = resultProvider;
    }
}
