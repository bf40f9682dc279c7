package app.livingroom;

import javax.inject.Provider;

/**
 * Makes the controllers each game session gets its own of: the round and score trackers and the
 * holder of the game's id.
 */
public final class SessionConfigProvider {
    public final Provider<GameSessionController> roundControllerProvider = RoundTracker::new;
    public final Provider<GameSessionController> scoreControllerProvider = ScoreTracker::new;
    public final Provider<GameIdListener> gameIdHolderProvider = GameIdHolder::new;

    public SessionConfigProvider(InjectorLike injector) {
    }
}
