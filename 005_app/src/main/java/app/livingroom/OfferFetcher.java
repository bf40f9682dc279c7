package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Claims a paywall offer for the viewer: a mutation on the offer id and the entry point it was
 * claimed from, sent through the GraphQL service. The future settles with the service's answer.
 */
public final class OfferFetcher {
    private final ScopeSnapshot injector;

    public OfferFetcher(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }

    public final ListenableFuture fetch(String offerId, String entryPoint) {
        GraphQLQuery2 mutation = new GraphQLQuery2(OfferFetcher.class, null, "StonehengeClaimOfferMutation");
        mutation.putStringArgument("offer_id", offerId);
        mutation.putStringArgument("entry_point", entryPoint);
        GraphServiceClient client = ServiceLocator.get(0, 27315, this.injector);
        return GraphServiceClient.toListenableFuture(client.mutate(GraphQLRequestFactory.create(mutation)));
    }
}
