/*
 * Reads the session's game id and runs a GraphQL query for it through the holder's client. Only
 * the query shape number differs from GameIdQueryCallable.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

import java.util.concurrent.Callable;

public final class GameQueryCallable implements Callable {
    public final GameQueryHolder holder;

    public GameQueryCallable(GameQueryHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object call() {
        // gameInfo is dereferenced directly, so call requires game info to be set in the session
        // state.
        String gameId = ((GameSessionState) ServiceLocator.getService(1, 40969, this.holder.provider)).gameInfo.gameId;
        GraphQLQuery2 query = new GQSQStringShape0S0000000_0(889);
        query.setStringVariable("game_id", gameId);
        return ((GraphServiceClient) ServiceLocator.getService(0, 27315, this.holder.provider)).executeQuery(GraphQLRequest.forQuery(query));
    }
}
