package app.livingroom;

import com.facebook.inject.APAProviderShape;

/**
 * Hands out the clocks: the wall time, in milliseconds, for callers of either clock kind, and the
 * clock that only moves forward for those who ask for it.
 */
public final class ClockProvider {
    private static final Clock.SystemClock WALL_CLOCK = Clock.SYSTEM;

    /** The provider the pipeline's renderers take their clock from, once bound. */
    public static volatile APAProviderShape boundClockProvider;

    public static void bindClock(APAProviderShape clockProvider) {
        boundClockProvider = clockProvider;
    }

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

    /** A provider that gives the clock each time it is asked. */
    public static ManagedProvider createProvider(InjectorLike injector) {
        return () -> get(injector);
    }

    public static <T> T getInstance(InjectorLike injector) {
        return get();
    }

    /** The wall clock, in milliseconds since the epoch. */
    public static <T> T getWallClock(InjectorLike injector) {
        return get();
    }

    /** The clock that only moves forward (time since boot), for measuring durations. */
    public static <T> T getMonotonicClock(InjectorLike injector) {
        return (T) Clock.MONOTONIC;
    }
}
