/*
 * Builds and runs the network-only, interactive-priority request for a page's first service id,
 * binding the page id to numbered slot 79. fetchPageFirstServiceId queues it under
 * fetch_page_first_service_id without turning on loading.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShapeGeneric;
import com.facebook.http.interfaces.RequestPriority;

import java.util.concurrent.Callable;

public final class PageFirstServiceIdFetcher implements Callable {
    public final BookNowDataManager repository;
    public final String pageId;

    public PageFirstServiceIdFetcher(BookNowDataManager bookNowDataManager, String str) {
        this.repository = bookNowDataManager;
        this.pageId = str;
    }

    @Override
    public final Object call() {
        GQSQStringShapeGeneric query = new GQSQStringShapeGeneric(726);
        query.setStringParam(this.pageId, 79);
        GraphQLRequest graphQLRequestCreate = GraphQLRequest.create(query);
        graphQLRequestCreate.setPriority(RequestPriority.INTERACTIVE);
        graphQLRequestCreate.setFetchPolicy(GraphQlCachePolicy.NETWORK_ONLY);
        return this.repository.graphQlService.execute(graphQLRequestCreate);
    }
}
