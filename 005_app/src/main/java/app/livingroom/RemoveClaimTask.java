/*
 * Builds the OfferViewRemoveFromWalletMutation with the offer's view id, sends it through the
 * graph service client got from the context's injector, and waits on the resulting future. call()
 * blocks its thread until the server answers or the request fails.
 */
package app.livingroom;

import android.content.Context;

import java.util.concurrent.Callable;

/** Removes the viewer's claim of an offer through the GraphQL service, waiting for its answer. */
public final class RemoveClaimTask implements Callable<Object> {
    public final OfferManager manager;
    public final OfferData offer;
    public final Context context;

    public RemoveClaimTask(OfferManager manager, OfferData offer, Context context) {
        this.manager = manager;
        this.offer = offer;
        this.context = context;
    }

    @Override
    public Object call() throws Exception {
        GraphQLQuery2 mutation = new GraphQLQuery2(RemoveClaimTask.class, null, "OfferViewRemoveFromWalletMutation");
        mutation.putStringArgument("offer_view_id", offer.getOfferViewId());
        GraphServiceClient client = GraphServiceClient.getInstance(Injector.get(context));
        // get() throws ExecutionException when the mutation fails, and call passes it on through
        // its throws clause.
        return GraphServiceClient.toListenableFuture(client.mutate(GraphQLRequestFactory.create(mutation))).get();
    }
}
