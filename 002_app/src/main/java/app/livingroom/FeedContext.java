package app.livingroom;

/** The query a feed's pages are fetched with, and the tag its requests carry as their context. */
public final class FeedContext {
    public final GraphQLQuery2 query;
    public final String tag;

    public FeedContext(GraphQLQuery2 query, String tag) {
        this.query = query;
        this.tag = tag;
    }
}
