package app.livingroom;

import com.facebook.graphql.enums.GraphQLInstantGameSupportCheckResponseCode;

/**
 * The outcome of a game info query: the game (null when the query found none), whether this
 * client may play it, and the address the game is loaded from; the context the game is played in,
 * when the answer told of it; or, for a failed query, only the error dialog to show.
 */
public final class GameInfoResult {
    public final GameInfo gameInfo;
    public final String gameId;
    public final String url;
    private final GraphQLInstantGameSupportCheckResponseCode responseCode;
    public SessionStateHolder contextInfo;
    public final ErrorDialogParams errorDialogParams;

    public GameInfoResult(GameInfo gameInfo, GraphQLInstantGameSupportCheckResponseCode responseCode, String url) {
        this.gameInfo = gameInfo;
        this.gameId = gameInfo == null ? null : gameInfo.gameId;
        this.responseCode = responseCode;
        this.url = url;
        this.errorDialogParams = null;
    }

    public GameInfoResult(ErrorDialogParams errorDialogParams) {
        this.gameInfo = null;
        this.gameId = null;
        this.responseCode = GraphQLInstantGameSupportCheckResponseCode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        this.url = null;
        this.errorDialogParams = errorDialogParams;
    }

    /** A game with no info counts as a game of its own. */
    public final GameExperienceType getExperienceType() {
        return this.gameInfo == null ? GameExperienceType.STANDARD : this.gameInfo.experienceType;
    }

    public final GraphQLInstantGameSupportCheckResponseCode getResponseCode() {
        return this.responseCode;
    }
}
