/*
 * Runs a network-only, prioritized query keyed by the manual-appointment fragment's service id
 * through its queryExecutor and returns the pending call.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.pages.app.booking.create.ManualAppointmentCreationFragment;

import java.util.concurrent.Callable;

public final class FetchManualDraftCallable implements Callable {
    public final ManualAppointmentCreationFragment mFragment;

    public FetchManualDraftCallable(ManualAppointmentCreationFragment manualAppointmentCreationFragment) {
        this.mFragment = manualAppointmentCreationFragment;
    }

    @Override
    public final Object call() {
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(740);
        String serviceId = this.mFragment.serviceId;
        // A null service id is left out of the query rather than sent as null, and the query still
        // runs without it.
        if (serviceId != null) {
            query.A0H(serviceId, 101);
        }
        // The service id and the client are both read from the fragment at call time, not at
        // construction.
        GraphServiceClient graphServiceClient = this.mFragment.queryExecutor;
        GraphQLRequest forQuery = GraphQLRequest.forQuery(query);
        forQuery.setPriority(RequestPriority.A04);
        forQuery.setCachePolicy(CachePolicy4.NETWORK_ONLY);
        return graphServiceClient.execute(forQuery);
    }
}
