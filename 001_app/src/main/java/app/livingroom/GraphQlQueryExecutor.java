package app.livingroom;

import com.facebook.api.story.FetchSingleStoryParams;

/**
 * Fetches one story by its FetchSingleStoryParams (service 25276) through the GraphQL client.
 */
public class GraphQlQueryExecutor {
    private static final String QUERY = "FetchSingleStory";

    private final GraphServiceClient client;

    public GraphQlQueryExecutor(InjectorLike injector) {
        this.client = GraphServiceClient.getInstance(injector);
    }

    /** Sends the story's query; the task fails while no GraphQL server is reachable. */
    public FetchTask execute(FetchSingleStoryParams params) {
        return this.client.execute(buildRequest(params));
    }

    /** The story's query request, for callers that send it themselves. */
    public GraphQLRequest buildRequest(FetchSingleStoryParams params) {
        GraphQLRequest request = new GraphQLRequest(QUERY);
        request.queryParams = params;
        request.viewerContext = params.viewerContext;
        return request;
    }
}
