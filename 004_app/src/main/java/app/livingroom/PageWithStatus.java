/*
 * Immutable pair of a GraphQL page and its tooltip click callback, both set in the constructor.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLPage;

public final class PageWithStatus {
    public final GraphQLPage page;
    public final TooltipClickCallback callback;

    public PageWithStatus(GraphQLPage graphQLPage, TooltipClickCallback tooltipClickCallback) {
        this.page = graphQLPage;
        this.callback = tooltipClickCallback;
    }
}
