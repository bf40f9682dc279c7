/*
 * Builds a network-only, prioritized query for the fragment's current appointment and returns the
 * pending call started by analyticsHelper.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.http.interfaces.RequestPriority;

import java.util.concurrent.Callable;

public final class FetchAppointmentDetailCallable implements Callable {
    public final CreateAppointmentFragment mFragment;

    public FetchAppointmentDetailCallable(CreateAppointmentFragment createAppointmentFragment) {
        this.mFragment = createAppointmentFragment;
    }

    @Override
    public final Object call() {
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(739);
        // One pixel size from the fragment's resources is reused for three query variables, so all
        // three sizes are equal. The fragment must be able to supply resources when call runs.
        int dimensionPixelSize = this.mFragment.A0n().getDimensionPixelSize(2132082729);
        // The appointment id is read from the model at call time.
        query.A0H(this.mFragment.appointmentModel.appointmentId, 14);
        query.A0E(dimensionPixelSize, 76);
        query.A0E(dimensionPixelSize, 77);
        query.A0E(dimensionPixelSize, 83);
        GraphServiceClient graphServiceClient = this.mFragment.analyticsHelper;
        GraphQLRequest forQuery = GraphQLRequest.forQuery(query);
        forQuery.setCachePolicy(CachePolicy4.NETWORK_ONLY);
        forQuery.setPriority(RequestPriority.A04);
        return graphServiceClient.execute(forQuery);
    }
}
