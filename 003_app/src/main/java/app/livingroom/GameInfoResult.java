package app.livingroom;

import com.facebook.graphql.enums.GraphQLInstantGameSupportCheckResponseCode;

/**
 * The outcome of a game info query: the game (null when the query found none), whether this
 * client may play it, and the address the game is loaded from.
 */
public final class GameInfoResult {
    public final GameInfo gameInfo;
    public final String gameId;
    public final String url;
    private final GraphQLInstantGameSupportCheckResponseCode responseCode;

    public GameInfoResult(GameInfo gameInfo, GraphQLInstantGameSupportCheckResponseCode responseCode, String url) {
        this.gameInfo = gameInfo;
        this.gameId = gameInfo == null ? null : gameInfo.gameId;
        this.responseCode = responseCode;
        this.url = url;
    }

    public final GraphQLInstantGameSupportCheckResponseCode getResponseCode() {
        return this.responseCode;
    }
}
