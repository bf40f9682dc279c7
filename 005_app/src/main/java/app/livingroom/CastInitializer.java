package app.livingroom;

/**
 * Stand-in for starting the Cast SDK, whose device discovery is not in this build: nothing is
 * started, and the cast classes run without a receiver.
 */
public final class CastInitializer {
    private CastInitializer() {
    }

    public static void init(InjectorLike injector) {
    }
}
