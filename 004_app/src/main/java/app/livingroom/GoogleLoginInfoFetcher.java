/*
 * Builds and runs the network-only, interactive-priority GraphQL request for the page's Google
 * login info, used when calendar sign-in does not start from a PRIMARY entry point. The page id is
 * bound by slot number rather than by name.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShapeGeneric;
import com.facebook.http.interfaces.RequestPriority;

import java.util.concurrent.Callable;

public final class GoogleLoginInfoFetcher implements Callable {
    public final BookNowDataManager repository;
    public final String pageId;

    public GoogleLoginInfoFetcher(BookNowDataManager bookNowDataManager, String str) {
        this.repository = bookNowDataManager;
        this.pageId = str;
    }

    @Override
    public final Object call() {
        GQSQStringShapeGeneric query = new GQSQStringShapeGeneric(728);
        // Slot 79 is the same slot PageFirstServiceIdFetcher uses for its page id.
        query.setStringParam(this.pageId, 79);
        GraphQLRequest graphQLRequestCreate = GraphQLRequest.create(query);
        graphQLRequestCreate.setPriority(RequestPriority.INTERACTIVE);
        graphQLRequestCreate.setFetchPolicy(GraphQlCachePolicy.NETWORK_ONLY);
        return this.repository.graphQlService.execute(graphQLRequestCreate);
    }
}
