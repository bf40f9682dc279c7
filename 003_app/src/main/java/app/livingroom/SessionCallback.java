/*
 * Handles game session events against the shared GameSessionState. Updates are posted to the main
 * thread as a SessionContextUpdateRunnable. Errors fall back to a cached result when a gatekeeper
 * allows it, and otherwise ask the controller to show the query failure dialog. A context switch
 * rebuilds the intent extras and session params for the new game and hands the result to the
 * controller.
 */
package app.livingroom;

import com.facebook.quicksilver.model.QuicksilverIntentExtras;

public final class SessionCallback implements SessionEvents {
    public final GameSessionState session;

    public SessionCallback(GameSessionState gameSessionState) {
        this.session = gameSessionState;
    }

    @Override
    public final void postSessionUpdate(GameInfoResult sessionInfo, String reason) {
        ((MainThreadExecutor2) ServiceLocator.get(5, 17994, this.session.scope)).execute(new SessionContextUpdateRunnable(this.session, sessionInfo, reason));
    }

    @Override
    public final void onSessionError(String contextToken, Throwable error) {
        // With the gatekeeper on and a cached result for this context token, the cached result is
        // delivered as a normal update with a null reason, and no error dialog is shown.
        if (((GatekeeperStore) ServiceLocator.get(0, 41425, ((GraphQlConfig) ServiceLocator.get(4, 40990, this.session.scope)).scope)).getBoolean(286530157746595L)) {
            GameInfoResult cachedSession = ((GameResourceHolder) ServiceLocator.get(3, 40961, this.session.scope)).getCachedResult(contextToken);
            if (cachedSession != null) {
                postSessionUpdate(cachedSession, null);
                return;
            }
        }
        InstantGameController sessionController = this.session.controller;
        // Without a controller the error is dropped without any feedback.
        if (sessionController != null) {
            sessionController.showQueryFailureDialog();
        }
    }

    @Override
    public final void onContextSwitched(GameInfoResult switchResult) {
        GameInfo switchedGameInfo = switchResult.gameInfo;
        if (switchedGameInfo != null) {
            // A null gameInfo keeps the previous game info instead of clearing it.
            this.session.gameInfo = switchedGameInfo;
        }
        GameSessionState gameSessionState = this.session;
        if (gameSessionState.controller != null) {
            ExtrasBuilder extrasBuilder = new ExtrasBuilder();
            QuicksilverIntentExtras currentExtras = gameSessionState.extras;
            extrasBuilder.copyFrom(currentExtras);
            extrasBuilder.gameId = switchResult.gameId;
            // The current app id becomes the source id, so the new extras record the game the
            // switch came from.
            extrasBuilder.sourceId = currentExtras.appId;
            extrasBuilder.source = "game_switch";
            QuicksilverIntentExtras switchExtras = new QuicksilverIntentExtras(extrasBuilder);
            gameSessionState.extras = switchExtras;
            SessionParams oldSessionParams = gameSessionState.sessionParams;
            // When session params already exist, this reuses the current session state holder
            // under the name "game_switch" with no context token. A first session builds fresh
            // state from the extras.
            gameSessionState.sessionParams = SessionParamsFactory.createSessionParams(switchExtras, oldSessionParams != null, gameSessionState.sessionStateHolder);
            GameSessionState game = this.session;
            // The holder is read back from the new params so it matches the state that was just
            // built or reused.
            game.sessionStateHolder = game.sessionParams.sessionContext;
            gameSessionState.controller.onGameInfoLoaded(switchResult, null);
        }
        // contextInfo is overwritten even when it is null and even when no controller is attached.
        this.session.contextInfo = switchResult.contextInfo;
    }
}
