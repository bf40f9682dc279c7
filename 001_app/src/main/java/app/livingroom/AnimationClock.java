package app.livingroom;

/** The clock image animations and prefetches are timed by: the time since boot. */
public final class AnimationClock implements Clock {
    public final InjectorContext injector;

    public AnimationClock(InjectorContext injector) {
        this.injector = injector;
    }

    @Override
    public long now() {
        return android.os.SystemClock.elapsedRealtime();
    }
}
