package app.livingroom;

/** Lets an action run only once its next allowed time has passed. */
public final class RateLimiter {
    public final Clock clock;
    public long nextAllowedMs;

    public RateLimiter(InjectorLike injector) {
        this.clock = ClockProvider.getClock();
    }
}
