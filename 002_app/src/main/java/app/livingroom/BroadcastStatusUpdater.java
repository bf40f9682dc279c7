/*
 * Sends a query carrying an is_broadcasting flag for the given id and routes the reply to
 * BroadcastStatusCallback on the injected executor.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

import java.util.concurrent.Executor;

public final class BroadcastStatusUpdater {
    /**
     * Each setBroadcasting call replaces this with its own call, so only the most recent one stays
     * reachable here.
     */
    public FetchTask broadcastCall;
    private final GraphServiceClient graphService;
    private final Executor executor;

    public BroadcastStatusUpdater(InjectorContext injectorContext) {
        this.graphService = GraphServiceClient.get(injectorContext);
        this.executor = ExecutorProvider.get(injectorContext);
    }

    public static final BroadcastStatusUpdater create(InjectorContext injectorContext) {
        return new BroadcastStatusUpdater(injectorContext);
    }

    public final void setBroadcasting(String str, boolean isBroadcasting, BookingResultListener bookingResultListener) {
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(233);
        query.A0H(str, 127);
        query.A05("is_broadcasting", isBroadcasting);
        GraphQLRequest forQuery = GraphQLRequest.forQuery(query);
        forQuery.setCachePolicy(CachePolicy4.NETWORK_ONLY);
        this.broadcastCall = this.graphService.execute(forQuery);
        // The callback is given the same flag that was sent, so it reads the list field matching
        // that state. It runs on the executor taken from the injector.
        FutureCallbacks.addCallback(this.broadcastCall, new BroadcastStatusCallback(isBroadcasting, bookingResultListener), this.executor);
    }
}
