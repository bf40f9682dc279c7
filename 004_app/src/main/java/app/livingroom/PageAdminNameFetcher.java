/*
 * Builds and runs the network-only, interactive-priority request that AddAppointmentClickListener
 * queues. It binds the viewer's user id, not a page id, to numbered slot 123, and executes through
 * the shared data manager's GraphQL client.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShapeGeneric;
import com.facebook.http.interfaces.RequestPriority;

import java.util.concurrent.Callable;

public final class PageAdminNameFetcher implements Callable {
    public final BookNowDataManager repository;
    public final String userId;

    public PageAdminNameFetcher(BookNowDataManager bookNowDataManager, String str) {
        this.repository = bookNowDataManager;
        this.userId = str;
    }

    @Override
    public final Object call() {
        GQSQStringShapeGeneric query = new GQSQStringShapeGeneric(725);
        query.setStringParam(this.userId, 123);
        GraphQLRequest graphQLRequestCreate = GraphQLRequest.create(query);
        graphQLRequestCreate.setPriority(RequestPriority.INTERACTIVE);
        graphQLRequestCreate.setFetchPolicy(GraphQlCachePolicy.NETWORK_ONLY);
        return this.repository.graphQlService.execute(graphQLRequestCreate);
    }
}
