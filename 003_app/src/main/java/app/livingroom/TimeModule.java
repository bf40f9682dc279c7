package app.livingroom;

/** The clocks the injector hands out: the wall clock, and the time since boot. */
public final class TimeModule {
    public static Clock.SystemClock getTimeSource() {
        return Clock.SYSTEM;
    }

    public static ElapsedTimeSource getElapsedTimeSource(InjectorContext injector) {
        return new ElapsedTimeSource(injector);
    }
}
