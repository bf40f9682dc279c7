/*
 * Builds a query carrying the current game context and game ids and runs it on the graph client.
 * Every service is fetched through the factory's scope each time call() runs.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

import java.util.concurrent.Callable;

public final class GameContextQueryCallable implements Callable {
    public final GameQueryFactory factory;

    public GameContextQueryCallable(GameQueryFactory gameQueryFactory) {
        this.factory = gameQueryFactory;
    }

    @Override
    public final Object call() {
        GraphQLQuery2 gQSQStringShape0S0000000_0 = new GQSQStringShape0S0000000_0(886);
        // Both ids come from the same GameSessionState service slot, looked up separately for each
        // put. The values therefore reflect the session state at the moment call() runs.
        gQSQStringShape0S0000000_0.putString("context_id", ((GameSessionState) ServiceLocator.getService(1, 40969, this.factory.provider)).contextId);
        gQSQStringShape0S0000000_0.putString("game_id", ((GameSessionState) ServiceLocator.getService(1, 40969, this.factory.provider)).gameInfo.gameId);
        // Whatever the client's execute returns is passed straight back as the Callable's result.
        return ((GraphServiceClient) ServiceLocator.getService(0, 27315, this.factory.provider)).execute(GraphQLRequest.of(gQSQStringShape0S0000000_0));
    }
}
