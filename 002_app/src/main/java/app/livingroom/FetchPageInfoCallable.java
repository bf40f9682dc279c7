/*
 * Runs a network-only, prioritized query for a page id through the fragment's analyticsHelper and
 * returns the pending call.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.http.interfaces.RequestPriority;

import java.util.concurrent.Callable;

public final class FetchPageInfoCallable implements Callable {
    public final CreateAppointmentFragment mFragment;
    public final String mPageId;

    public FetchPageInfoCallable(CreateAppointmentFragment createAppointmentFragment, String str) {
        this.mFragment = createAppointmentFragment;
        // The id is fixed at construction, unlike FetchServiceInfoCallable, which reads the
        // fragment's pageId at call time. Later changes to the fragment do not affect this query.
        this.mPageId = str;
    }

    @Override
    public final Object call() {
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(740);
        query.A0H(this.mPageId, 101);
        GraphServiceClient graphServiceClient = this.mFragment.analyticsHelper;
        GraphQLRequest forQuery = GraphQLRequest.forQuery(query);
        forQuery.setPriority(RequestPriority.A04);
        forQuery.setCachePolicy(CachePolicy4.NETWORK_ONLY);
        return graphServiceClient.execute(forQuery);
    }
}
