package app.livingroom;

/**
 * Readies a page surface's query (binding 16841): every query gets the device-wide sizes the feed's
 * queries carry, the profile picture size and the screen's pixel ratio.
 */
public final class QueryPreparer {
    public final void prepare(GraphQLQuery2 query) {
        FeedQueryParamsHelper.addCommonParams(query);
    }
}
