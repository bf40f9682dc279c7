/*
 * Runs a network-only, prioritized query for the personal-event fragment's page through its
 * bookingCache client and returns the pending call.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.pages.app.booking.create.CreatePersonalEventFragment;

import java.util.concurrent.Callable;

public final class FetchPersonalEventCallable implements Callable {
    public final CreatePersonalEventFragment mFragment;

    public FetchPersonalEventCallable(CreatePersonalEventFragment createPersonalEventFragment) {
        this.mFragment = createPersonalEventFragment;
    }

    @Override
    public final Object call() {
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(664);
        // The page id is read from the fragment at call time, so the callable can be built before
        // the id is set.
        query.A0H(this.mFragment.pageId, 79);
        GraphServiceClient graphServiceClient = this.mFragment.bookingCache;
        GraphQLRequest forQuery = GraphQLRequest.forQuery(query);
        forQuery.setPriority(RequestPriority.A04);
        forQuery.setCachePolicy(CachePolicy4.NETWORK_ONLY);
        return graphServiceClient.execute(forQuery);
    }
}
