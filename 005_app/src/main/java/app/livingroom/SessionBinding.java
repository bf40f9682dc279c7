package app.livingroom;

import javax.inject.Provider;

/**
 * The controllers one game session is bound with: a view state controller for the viewer, a round
 * and a score tracker and a game id holder from their providers, and the session's list state.
 */
public final class SessionBinding {
    public final ListState listState;
    public final GameSessionController viewStateController;
    public final GameSessionController roundController;
    public final GameSessionController scoreController;
    public final GameIdListener gameIdHolder;

    public SessionBinding(ViewerInfoProvider userInfoProvider, Provider<GameSessionController> roundControllerProvider, Provider<GameSessionController> scoreControllerProvider, ListState listState, Provider<GameIdListener> gameIdHolderProvider) {
        this.listState = listState;
        this.viewStateController = new ViewStateController(userInfoProvider);
        this.roundController = roundControllerProvider.get();
        this.scoreController = scoreControllerProvider.get();
        this.gameIdHolder = gameIdHolderProvider.get();
    }
}
