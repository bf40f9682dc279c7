/*
 * Runs a network-only, prioritized query for the manual-appointment fragment's page and returns
 * the call started by its queryExecutor.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.pages.app.booking.create.ManualAppointmentCreationFragment;

import java.util.concurrent.Callable;

public final class FetchManualClientCallable implements Callable {
    public final ManualAppointmentCreationFragment mFragment;

    public FetchManualClientCallable(ManualAppointmentCreationFragment manualAppointmentCreationFragment) {
        this.mFragment = manualAppointmentCreationFragment;
    }

    @Override
    public final Object call() {
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(665);
        // The page id is read when call runs, not when the callable is built, so later changes to
        // the fragment's pageId are picked up.
        query.A0H(this.mFragment.pageId, 79);
        GraphServiceClient graphServiceClient = this.mFragment.queryExecutor;
        GraphQLRequest forQuery = GraphQLRequest.forQuery(query);
        // Priority and cache policy are set before execute, because the request is sent with
        // whatever settings it has at that point.
        forQuery.setPriority(RequestPriority.A04);
        forQuery.setCachePolicy(CachePolicy4.NETWORK_ONLY);
        return graphServiceClient.execute(forQuery);
    }
}
