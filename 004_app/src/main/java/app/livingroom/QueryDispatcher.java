package app.livingroom;

/** Sends a query ahead of its data fetch (binding 8549), so its answer is on the way when the fetch asks. */
public class QueryDispatcher {
    public final InjectorLike injector;

    public QueryDispatcher(InjectorLike injector) {
        this.injector = injector;
    }

    public void dispatch(GraphQLQuery2 query) {
        GraphQLRequest request = new GraphQLRequest(query);
        request.cachePolicy = query.cachePolicy;
        GraphServiceClient.getInstance(this.injector).execute(request);
    }
}
