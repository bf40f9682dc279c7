/*
 * Runs a network-only, prioritized query for the appointment fragment's page through
 * analyticsHelper and returns the pending call.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.http.interfaces.RequestPriority;

import java.util.concurrent.Callable;

public final class FetchServiceInfoCallable implements Callable {
    public final CreateAppointmentFragment mFragment;

    public FetchServiceInfoCallable(CreateAppointmentFragment createAppointmentFragment) {
        this.mFragment = createAppointmentFragment;
    }

    @Override
    public final Object call() {
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(662);
        // pageId is read at call time, so the fragment's current value is used.
        query.A0H(this.mFragment.pageId, 79);
        GraphServiceClient graphServiceClient = this.mFragment.analyticsHelper;
        GraphQLRequest forQuery = GraphQLRequest.forQuery(query);
        forQuery.setPriority(RequestPriority.A04);
        forQuery.setCachePolicy(CachePolicy4.NETWORK_ONLY);
        return graphServiceClient.execute(forQuery);
    }
}
