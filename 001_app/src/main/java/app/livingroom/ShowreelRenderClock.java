package app.livingroom;

import app.livingroom.Clock.MonotonicClock;

/** The showreel render clock the injector makes from what it is given. */
public final class ShowreelRenderClock {
    public final MonotonicClock monotonicClock;

    public ShowreelRenderClock(MonotonicClock monotonicClock) {
        this.monotonicClock = monotonicClock;
    }
}
