package app.livingroom;

/**
 * Hands out the wall clock, under whichever clock interface the caller holds it as.
 */
public final class ClockFactory {
    private ClockFactory() {
    }

    public static Clock.SystemClock create() {
        return Clock.SYSTEM;
    }

    public static Clock.SystemClock get() {
        return Clock.SYSTEM;
    }

    public static Clock.SystemClock getInstance() {
        return Clock.SYSTEM;
    }

    public static Clock.SystemClock create(InjectorLike injector) {
        return Clock.SYSTEM;
    }

    public static Clock.SystemClock get(InjectorLike injector) {
        return Clock.SYSTEM;
    }

    public static Clock.SystemClock getInstance(InjectorLike injector) {
        return Clock.SYSTEM;
    }
}
