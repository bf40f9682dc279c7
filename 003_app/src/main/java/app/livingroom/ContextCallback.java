package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Takes the answer to a game's context query: a result is kept for its context token and handed
 * to the session, a failure is reported to it.
 */
public final class ContextCallback implements FutureCallback<GameInfoResult> {
    public final InstantGameController controller;

    public ContextCallback(InstantGameController controller) {
        this.controller = controller;
    }

    @Override
    public final void onSuccess(GameInfoResult result) {
        GameSessionState session = this.controller.host.gameSession;
        ((GameResourceHolder) ServiceLocator.get(21, 40961, this.controller.host.scope)).putCachedResult(session.contextTokenId, result);
        new SessionCallback(session).postSessionUpdate(result, null);
    }

    @Override
    public final void onFailure(Throwable error) {
        GameSessionState session = this.controller.host.gameSession;
        new SessionCallback(session).onSessionError(session.contextTokenId, error);
    }
}
