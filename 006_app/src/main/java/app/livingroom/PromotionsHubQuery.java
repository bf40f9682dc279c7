package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * The variables of the promotions hub's prefetched queries and the tracker that times them. The
 * tracker is taken from trackerProvider when a prefetch starts.
 */
public final class PromotionsHubQuery {
    public final Map params = new HashMap();
    public RelayPrefetchTracker prefetchTracker;
    public final Provider trackerProvider;
    public final ScopeSnapshot queryConfig;

    public PromotionsHubQuery(InjectorContext injectorContext) {
        this.trackerProvider = ProviderFactory2.get(41391, injectorContext);
        this.queryConfig = new ScopeSnapshot(1, injectorContext);
    }
}
