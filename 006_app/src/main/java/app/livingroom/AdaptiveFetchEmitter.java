/*
 * Fetch policy builder for adaptive prefetch. The pacing and cache policy setters only log a
 * warning and leave the builder unchanged. A delay sets both pacing and delay in the superclass.
 * Each setter returns this for chaining, and setJewel just stores the key.
 */
package app.livingroom;

public final class AdaptiveFetchEmitter extends FetchPolicyBuilder {
    public boolean prefetchPacingSet;
    public FullViewPrefKey jewel;

    public AdaptiveFetchEmitter(NotificationSubscriptionLevelsQuery subscriptionLevelsQuery, GraphQLQuery2 graphQLQuery, CachePolicy4 cachePolicy) {
        super(subscriptionLevelsQuery, graphQLQuery, cachePolicy);
    }

    @Override
    public final FetchPolicyBuilder setPrefetchDelay(long prefetchDelay) {
        // Calling super skips this class's warning-only pacing override, so the delay value also
        // becomes the pacing.
        super.setPrefetchPacing(prefetchDelay);
        super.setPrefetchDelay(prefetchDelay);
        return this;
    }

    @Override
    public final FetchPolicyBuilder setPrefetchPacing(long prefetchPacing) {
        String tag = "AdaptiveFetchEmitter";
        String message = "No-op! use adaptive graphql portal to set prefetch pacing";
        Logger2.warn(tag, message);
        return this;
    }

    @Override
    public final FetchPolicyBuilder setCachePolicy(CachePolicy4 cachePolicy) {
        String tag = "AdaptiveFetchEmitter";
        String message = "No-op! adaptive prefetch uses FETCH_AND_FILL cache policy by default";
        Logger2.warn(tag, message);
        return this;
    }

    @Override
    public final FetchPolicyBuilder setJewel(FullViewPrefKey jewel) {
        this.jewel = jewel;
        return this;
    }
}
