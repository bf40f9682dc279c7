/*
 * Sends challenge mutations for the game in the current session, tagged with the logged-in user.
 * Collaborators come from the injector at construction. The game id is looked up on each use
 * through the scope snapshot, so it reflects the session at call time. createChallenge hands its
 * result to a ChallengeCallback on the injected executor rather than returning it.
 */
package app.livingroom;

import com.google.common.base.Strings;
import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.NestedCallInput;
import com.facebook.user.model.User;

import java.util.List;
import java.util.concurrent.Executor;

public final class ChallengeRepository {
    /**
     * Snapshot through which getGameId finds the session state holding the game info.
     */
    public ScopeSnapshot provider;
    private final Executor executor;
    public final GraphServiceClient graphQlService;
    @LoggedInUser
    public final User loggedInUser;

    private ChallengeRepository(InjectorContext injector) {
        this.provider = new ScopeSnapshot(3, injector);
        this.graphQlService = GraphServiceClient.create(injector);
        this.executor = ExecutorProvider.getExecutor(injector);
        this.loggedInUser = UserIdProviderFactory.getLoggedInUser(injector);
    }

    public static final ChallengeRepository create(InjectorContext injector) {
        return new ChallengeRepository(injector);
    }

    /**
     * Returns the session's game id. It throws IllegalStateException when game info is null or its
     * id is null or empty, so no request is built without a game.
     */
    public static String getGameId(ChallengeRepository repository) {
        GameInfo gameInfo = ((GameSessionState) ServiceLocator.getService(2, 40969, repository.provider)).gameInfo;
        if (gameInfo != null) {
            String gameId = gameInfo.gameId;
            if (!Strings.isNullOrEmpty(gameId)) {
                return gameId;
            }
        }
        throw new IllegalStateException("No game information or game id found");
    }

    /**
     * Builds the input from the game id, participant list and user id, and can add a nested
     * context setting. The callback, keyed by requestKey, is attached to the mutation's future.
     */
    public final void createChallenge(String requestKey, List participantIds, boolean includeContextSettings, boolean contextSettingEnabled, ChallengeCallback callback) {
        GQLCallInputCInputShape1S0000000 payload = new GQLCallInputCInputShape1S0000000(302);
        payload.setStringField(getGameId(this), 100);
        payload.setList("participant_ids", participantIds);
        payload.setStringField(this.loggedInUser.id, 3);
        // With includeContextSettings false, the enabled flag is ignored and no context_settings
        // input is sent. With true and enabled false, the nested input carries an explicit false.
        if (includeContextSettings) {
            GraphQlCallInput settingsInput = new NestedCallInput(153);
            Boolean enabledValue = Boolean.valueOf(contextSettingEnabled);
            settingsInput.setNamedBoolean(StringPool.getString(272), enabledValue);
            payload.setInput("context_settings", settingsInput);
        }
        ChallengeMutationInput challengeMutationInput = new ChallengeMutationInput();
        ((GraphQLQuery2) challengeMutationInput).putArgument("input", payload);
        GraphQLRequest2 request = GraphQLRequest.forMutation(challengeMutationInput);
        FutureCallbacks.addCallback(this.graphQlService.execute(request), new ChallengeFutureCallback(callback, requestKey), this.executor);
    }
}
