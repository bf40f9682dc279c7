package app.livingroom;

import com.facebook.litho.ComponentContext;

/**
 * The request of an adaptive fetch policy (AdaptiveFetchEmitter): sent as the policy says, with
 * its prefetch delay and pacing.
 */
public final class CachedFetchSource extends FetchRequestFactory {
    public CachedFetchSource(ComponentContext context, FetchPolicyBuilder policy) {
        super(context, policy);
    }
}
