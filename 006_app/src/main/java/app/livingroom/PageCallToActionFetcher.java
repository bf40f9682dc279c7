/*
 * Builds and runs page-scoped CTA queries for one page id, fixed at construction. Each method
 * fills a query with the page id and returns the result as a ListenableFuture. It gets its graph
 * client and context from the injector. CallToActionFetchCallback also reads its fields directly
 * to build a CTA-by-id query with the same icon arguments.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.google.common.util.concurrent.ListenableFuture;

public final class PageCallToActionFetcher {
    public final Context mContext;
    public final GraphServiceClient mGraphService;
    public final String mPageId;

    public PageCallToActionFetcher(InjectorContext injectorContext, String pageId) {
        this.mGraphService = GraphServiceClient.getInstance(injectorContext);
        this.mContext = ContextProvider.getInstance(injectorContext);
        this.mPageId = pageId;
    }

    /**
     * Fetches the page's call-to-actions with an icon size from a dimension resource and the
     * device pixel ratio. The same two arguments are also sent by the by-id query in
     * CallToActionFetchCallback.
     */
    public final ListenableFuture fetchPageCallToAction() {
        GraphQLQuery2 graphQlQuery = new GQSQStringShape0S0000000_0(745);
        graphQlQuery.putStringArgument("page_id", this.mPageId);
        graphQlQuery.putIntArgument("cta_icon_size", this.mContext.getResources().getDimensionPixelSize(2132082710));
        graphQlQuery.putDoubleArgument("cta_icon_scale", Double.parseDouble(FeedImageSizes.getPixelRatio().toString()));
        return GraphServiceClient.toListenableFuture(this.mGraphService.executeQuery(GraphQLRequest.buildRequest(graphQlQuery)));
    }

    /**
     * Sends only the page id, with no icon arguments.
     */
    public final ListenableFuture fetchPageDetails() {
        GraphQLQuery2 graphQlQuery = new GQSQStringShape0S0000000_0(743);
        graphQlQuery.putStringArgument("page_id", this.mPageId);
        return GraphServiceClient.toListenableFuture(this.mGraphService.executeQuery(GraphQLRequest.buildRequest(graphQlQuery)));
    }
}
