package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Fetches and saves offers through the GraphQL service. Each future settles with the service's
 * answer: a result whose node at key 934 is the offer view, claim or coupon.
 */
public final class OfferApi {
    private static volatile OfferApi sInstance;

    private final ScopeSnapshot injector;

    private OfferApi(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }

    public static OfferApi getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (OfferApi.class) {
                if (sInstance == null) {
                    sInstance = new OfferApi(injector);
                }
            }
        }
        return sInstance;
    }

    /** The offer view with its photos sized for screenWidth; refresh asks the service, not a cache. */
    public ListenableFuture fetchOffer(int screenWidth, boolean refresh, String offerViewId) {
        GraphQLQuery2 query = new GraphQLQuery2(OfferApi.class, null, "OfferDetailQuery");
        query.putStringArgument("offer_view_id", offerViewId);
        query.putIntArgument("screen_width", screenWidth);
        query.putBooleanArgument("refresh", refresh);
        GraphServiceClient client = ServiceLocator.get(0, 27315, this.injector);
        return GraphServiceClient.toListenableFuture(client.query(GraphQLRequestFactory.create(query)));
    }

    /** Saves the offer view reached by shareId for the viewer; the answer carries the saved view. */
    public ListenableFuture saveOffer(String offerViewId, String shareId, int screenWidth, String viewerId,
            String notifTrigger, String notifMedium, String offerLocation) {
        GraphQLQuery2 mutation = new GraphQLQuery2(OfferApi.class, null, "OfferViewSaveMutation");
        mutation.putStringArgument("offer_view_id", offerViewId);
        mutation.putStringArgument("share_id", shareId);
        mutation.putIntArgument("screen_width", screenWidth);
        mutation.putStringArgument("actor_id", viewerId);
        mutation.putStringArgument("notif_trigger", notifTrigger);
        mutation.putStringArgument("notif_medium", notifMedium);
        mutation.putStringArgument("offer_location", offerLocation);
        GraphServiceClient client = ServiceLocator.get(0, 27315, this.injector);
        return GraphServiceClient.toListenableFuture(client.mutate(GraphQLRequestFactory.create(mutation)));
    }
}
