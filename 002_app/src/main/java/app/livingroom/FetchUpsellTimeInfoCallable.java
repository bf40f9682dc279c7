/*
 * Runs a network-only, prioritized query for the appointment fragment's page, with an upsell time
 * flag, through analyticsHelper, and returns the pending call.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.http.interfaces.RequestPriority;

import java.util.concurrent.Callable;

public final class FetchUpsellTimeInfoCallable implements Callable {
    public final CreateAppointmentFragment mFragment;

    public FetchUpsellTimeInfoCallable(CreateAppointmentFragment createAppointmentFragment) {
        this.mFragment = createAppointmentFragment;
    }

    @Override
    public final Object call() {
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(663);
        query.A0H(this.mFragment.pageId, 79);
        // The fetch_upsell_request_time_info variable takes its value from the model's
        // userIdSupplier field, read at call time.
        query.A05("fetch_upsell_request_time_info", this.mFragment.appointmentModel.userIdSupplier);
        GraphServiceClient graphServiceClient = this.mFragment.analyticsHelper;
        GraphQLRequest forQuery = GraphQLRequest.forQuery(query);
        forQuery.setPriority(RequestPriority.A04);
        forQuery.setCachePolicy(CachePolicy4.NETWORK_ONLY);
        return graphServiceClient.execute(forQuery);
    }
}
