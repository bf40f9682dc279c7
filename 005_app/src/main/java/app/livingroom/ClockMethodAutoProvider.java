package app.livingroom;

/**
 * Hands out the clock the injector binds for singletons made outside a scope.
 */
public final class ClockMethodAutoProvider {
    private ClockMethodAutoProvider() {
    }

    public static Clock getInstance() {
        return Clock.SYSTEM;
    }
}
