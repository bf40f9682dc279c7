package app.livingroom;

import java.util.concurrent.Executor;

/**
 * What game shares run on (service 24734): the GraphQL client that sends the share mutations, the
 * main-thread executor their tasks and result handlers run on (a failure opens a dialog), and a
 * background executor for async shares.
 */
public final class GameShareManager {
    public final GraphServiceClient graphQlService;
    public final Executor executor;
    public final Executor asyncExecutor;

    public GameShareManager(InjectorContext injector) {
        this.graphQlService = GraphServiceClient.get(injector);
        this.executor = (Executor) ServiceLocator.get(17994, injector);
        this.asyncExecutor = (Executor) ServiceLocator.get(33584, injector);
    }

    /** Sends one share mutation with the given input; the callback hears the outcome on executor. */
    public final void sendShare(String mutationName, Object input, ShareCallback2 callback) {
        ShareRequestInput query = new ShareRequestInput(mutationName);
        query.putArgument("input", input);
        FutureCallbacks.addCallback(this.graphQlService.execute(GraphQLRequest.forMutation(query)), new ShareResultHandler(callback), this.executor);
    }
}
