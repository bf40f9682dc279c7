/*
 * Runs a GraphQL query keyed by the current session's game id and returns the client's result. The
 * session state and the client are both looked up through the holder's snapshot.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

import java.util.concurrent.Callable;

public final class GameDetailsCallable implements Callable {
    public final GameDetailsHolder holder;

    public GameDetailsCallable(GameDetailsHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object call() {
        // The game id is read when call runs, not when the callable is created.
        String gameId = ((GameSessionState) ServiceLocator.getService(1, 40969, this.holder.provider)).gameInfo.gameId;
        GraphQLQuery2 query = new GQSQStringShape0S0000000_0(885);
        query.setStringVariable("game_id", gameId);
        return ((GraphServiceClient) ServiceLocator.getService(0, 27315, this.holder.provider)).executeQuery(GraphQLRequest.forQuery(query));
    }
}
