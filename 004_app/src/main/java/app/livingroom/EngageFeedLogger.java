/*
 * Sends Groups tab discover mutations for the engage feed. sendInteraction and sendImpression each
 * build an input object from the tracking code, the surface and a clock reading divided by 1000,
 * wrap it in their own mutation class and submit it through the graph service client. Both methods
 * get the clock and the client from the one ScopeSnapshot built at construction. Both do nothing
 * unless the surface is exactly ENGAGE_FEED.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

public final class EngageFeedLogger
{
    private ScopeSnapshot injector;

    private EngageFeedLogger(InjectorContext injector)
    {
        this.injector = new ScopeSnapshot(2, injector);
    }

    public static final EngageFeedLogger newInstance(InjectorContext injector)
    {
        return new EngageFeedLogger(injector);
    }
    public final void sendInteraction(String surface, String trackingCode)
    {
        // A null surface also returns here, because equals on the literal is false for null. The
        // other engage surfaces that EngageSurfaceChecker accepts are ignored as well.
        if (trackingCode == null || !"ENGAGE_FEED".equals(surface))
        {
            return;
        }
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(274);
        input.A0G(trackingCode, 261);
        input.A0G(surface, 29);
        // Integer division truncates the clock reading: a reading of 5,999 gives 5.
        input.A0F((int) (((Clock) ServiceLocator.getService(0, 10, this.injector)).now() / 1000L), 18);
        GroupsTabDiscoverInteractionMutation mutation = new GroupsTabDiscoverInteractionMutation();
        ((GraphQLQueryBase) mutation).setVariable("input", input);
        MutationRequest request = new MutationRequest(mutation);
        ((GraphServiceClient) ServiceLocator.getService(1, 27315, this.injector)).submit(request);
    }
    public final void sendImpression(String surface, String trackingCode)
    {
        if (trackingCode == null || !"ENGAGE_FEED".equals(surface))
        {
            return;
        }
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(273);
        input.A0G(trackingCode, 261);
        input.A0G(surface, 29);
        input.A0F((int) (((Clock) ServiceLocator.getService(0, 10, this.injector)).now() / 1000L), 18);
        GroupsTabDiscoverImpressionMutation mutation = new GroupsTabDiscoverImpressionMutation();
        ((GraphQLQueryBase) mutation).setVariable("input", input);
        MutationRequest request = new MutationRequest(mutation);
        ((GraphServiceClient) ServiceLocator.getService(1, 27315, this.injector)).submit(request);
    }
}
