package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Fetches the game info of the context (thread, group) a game is played in, by its context token
 * (service 40987); the callback gets the GameInfoResult or the failure.
 */
public class GameContextClient {
    public final ScopeSnapshot scope;
    private final GameInfoFetcher infoFetcher;

    public GameContextClient(InjectorLike injector) {
        this.scope = new ScopeSnapshot(1, injector);
        this.infoFetcher = new GameInfoFetcher(injector);
    }

    public void fetchContext(String contextToken, FutureCallback callback) {
        GraphQLQuery2 query = new GraphQLQuery2(GraphQLModel.class, "InstantGameContextQuery", "instant_game_context");
        query.putStringArgument("context_token", contextToken);
        ListenableFuture result = GraphServiceClient.unwrap(((GraphServiceClient) ServiceLocator.getService(0, 27315, this.scope)).executeQuery(GraphQLRequest.forQuery(query)));
        Futures.addCallback(Futures.transform(result, new GameInfoResultFunction(this.infoFetcher), MoreExecutors.directExecutor()), callback, MoreExecutors.directExecutor());
    }

    public static GameContextClient get(InjectorContext injector) {
        return new GameContextClient(injector);
    }
}
