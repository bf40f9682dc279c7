package app.livingroom;

/**
 * Hands out the clock: the wall time, in milliseconds, for callers of either clock kind.
 */
public final class ClockProvider {
    private static final Clock.SystemClock WALL_CLOCK = Clock.SYSTEM;

    public static <T> T get() {
        return (T) WALL_CLOCK;
    }

    public static <T> T getClock() {
        return get();
    }

    public static <T> T create() {
        return get();
    }

    public static <T> T get(InjectorLike injector) {
        return get();
    }

    public static <T> T getClock(InjectorLike injector) {
        return get();
    }

    public static <T> T getInstance(InjectorLike injector) {
        return get();
    }
}
