/*
 * Binds a BoostedTimelineHelper, a BoostedTimelineCache and a ProviderFactory named timeProvider
 * into final fields, and defines no methods that use them.
 */
package app.livingroom;

public final class BoostedTimelineBuilder {
    public final BoostedTimelineHelper timelineHelper;
    public final BoostedTimelineCache cache;
    public final ProviderFactory timeProvider;

    public BoostedTimelineBuilder(BoostedTimelineHelper timelineHelper, BoostedTimelineCache cache, ProviderFactory timeProvider) {
        this.timelineHelper = timelineHelper;
        this.cache = cache;
        this.timeProvider = timeProvider;
    }
}
