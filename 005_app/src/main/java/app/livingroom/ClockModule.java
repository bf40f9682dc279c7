package app.livingroom;

import app.livingroom.Clock.MonotonicClock;

/** Hands out the app's clocks: the wall clock and the monotonic one. */
public final class ClockModule {
    private ClockModule() {
    }

    public static Clock4 getClock(InjectorLike injector) {
        return ServiceLocator.get(10, injector);
    }

    public static MonotonicClock get(InjectorLike injector) {
        return ServiceLocator.get(10, injector);
    }

    /** The wall clock the injector binds. */
    public static Clock provideClock(InjectorLike injector) {
        return ServiceLocator.get(Clock.BINDING_ID, injector);
    }
}
