package app.livingroom;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.google.common.util.concurrent.Futures;

/** Runs GraphQL mutations through the GraphQL client and waits for their result. */
public final class GraphQLRunner {
    private static volatile GraphQLRunner sInstance;

    private final GraphServiceClient client;

    public GraphQLRunner(GraphServiceClient client) {
        this.client = client;
    }

    public static GraphQLRunner getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (GraphQLRunner.class) {
                if (sInstance == null) {
                    sInstance = new GraphQLRunner(GraphServiceClient.getInstance(injector));
                }
            }
        }
        return sInstance;
    }

    /** Sends the mutation config names with input as its params; its result, or the failure thrown unchecked. */
    public final Object runMutation(QueryConfig config, GraphQlCallInput input) {
        GraphQLRequest request = new GraphQLRequest(config.name);
        request.queryParams = input;
        return Futures.getUnchecked(this.client.mutate(request));
    }
}
