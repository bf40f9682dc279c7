package app.livingroom;

/** Decides which performance markers the logger samples. */
public final class PerfSampler {
    public final InjectorContext injector;

    public PerfSampler(InjectorContext injector) {
        this.injector = injector;
    }
}
