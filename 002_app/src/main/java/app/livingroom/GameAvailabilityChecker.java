/*
 * Tells whether the current game session has any players, looking up the session state through its
 * scope snapshot.
 */
package app.livingroom;

public final class GameAvailabilityChecker {
    private ScopeSnapshot provider;

    private GameAvailabilityChecker(InjectorContext injector) {
        this.provider = new ScopeSnapshot(1, injector);
    }

    public static final GameAvailabilityChecker create(InjectorContext injector) {
        return new GameAvailabilityChecker(injector);
    }

    public final boolean isGameAvailable() {
        // A non-empty players list means available. gameInfo is dereferenced directly, so it must
        // be set.
        return ListUtils.isNotEmpty(((GameSessionState) ServiceLocator.getService(0, 40969, this.provider)).gameInfo.players);
    }
}
