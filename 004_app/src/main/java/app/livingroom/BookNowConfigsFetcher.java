/*
 * Builds and runs the network-only, interactive-priority GraphQL request for a page's Book Now
 * configs, binding the page id by name as page_id. The host fragment queues it on the data
 * manager's runner when the flow starts without a status, and BookNowConfigsCallback receives the
 * outcome.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShapeGeneric;
import com.facebook.http.interfaces.RequestPriority;

import java.util.concurrent.Callable;

public final class BookNowConfigsFetcher implements Callable {
    public final BookNowDataManager repository;
    public final String pageId;

    public BookNowConfigsFetcher(BookNowDataManager bookNowDataManager, String str) {
        this.repository = bookNowDataManager;
        this.pageId = str;
    }

    @Override
    public final Object call() {
        GraphQlQueryString query = new GQSQStringShapeGeneric(724);
        query.setParam("page_id", this.pageId);
        GraphQLRequest graphQLRequestCreate = GraphQLRequest.create(query);
        graphQLRequestCreate.setPriority(RequestPriority.INTERACTIVE);
        graphQLRequestCreate.setFetchPolicy(GraphQlCachePolicy.NETWORK_ONLY);
        return this.repository.graphQlService.execute(graphQLRequestCreate);
    }
}
