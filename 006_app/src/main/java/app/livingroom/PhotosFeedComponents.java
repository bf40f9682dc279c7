package app.livingroom;

import com.google.common.base.Supplier;

/**
 * What the photos feed's query is built with (binding 17447): its two switches, the mobile config,
 * the common query params, the single story's query scope and the story params.
 */
public final class PhotosFeedComponents {
    // Placeholder ids of these gates' own, for no file gives their ids: off until the store holds them.
    private static final long FEATURE_GATE = 286959650413413L;
    private static final long CACHE_GATE = 286959650478950L;

    public final Supplier<Boolean> featureFlags;
    public final Supplier<Boolean> cacheFlags;
    public final Object experimentConfig;
    public final QueryPreparer queryExecutor;
    public final SingleNodeQueryFactory singleNodeQueryFactory;
    public final StoryFetchExecutor storyFetcher;

    public PhotosFeedComponents(InjectorLike injector) {
        final GatekeeperStore store = (GatekeeperStore) ServiceLocator.get(41425, injector);
        this.featureFlags = new Supplier<Boolean>() {
            @Override
            public Boolean get() {
                return store.isEnabled(FEATURE_GATE);
            }
        };
        this.cacheFlags = new Supplier<Boolean>() {
            @Override
            public Boolean get() {
                return store.isEnabled(CACHE_GATE);
            }
        };
        this.experimentConfig = store;
        this.queryExecutor = new QueryPreparer();
        this.singleNodeQueryFactory = new SingleNodeQueryFactory(injector);
        this.storyFetcher = new StoryFetchExecutor();
    }
}
