/*
 * Builds one query object from two strings, an int and a pixel size read through PagesResources,
 * then runs it through GraphServiceClient and returns the ListenableFuture for the result.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.google.common.util.concurrent.ListenableFuture;

public final class PageContactInfoFetcher {
    private final GraphServiceClient graphQLQueryExecutor;
    private final PagesResources pagesResources;

    public PageContactInfoFetcher(InjectorLike injectorLike) {
        this.graphQLQueryExecutor = GraphServiceClient.get(injectorLike);
        this.pagesResources = PagesResources.get(injectorLike);
    }

    public final ListenableFuture fetchContactInfo(String str, int i, String str2) {
        GQSQStringShape0S0000000_0 gQSQStringShape0S0000000_0 = new GQSQStringShape0S0000000_0(913);
        gQSQStringShape0S0000000_0.setString(str, 123);
        gQSQStringShape0S0000000_0.setString(str2, 7);
        // The pixel size comes from the resources of the injector's context, so it can differ
        // between devices.
        gQSQStringShape0S0000000_0.setInt(Integer.valueOf(this.pagesResources.resources.getDimensionPixelSize(2132082783)), 93);
        gQSQStringShape0S0000000_0.setInt(i, 10);
        return this.graphQLQueryExecutor.execute(GraphQLRequest.build(gQSQStringShape0S0000000_0));
    }
}
