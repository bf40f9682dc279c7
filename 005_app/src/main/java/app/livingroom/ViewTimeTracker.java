package app.livingroom;

/**
 * Adds up how long a playable ad was on screen: resumeTime is the uptime it came on screen last,
 * viewTimeMs the time it was shown before that.
 */
public final class ViewTimeTracker {
    public final ScopeSnapshot injectionContext;
    public boolean enabled = true;
    public long viewTimeMs;
    public long resumeTime;

    public ViewTimeTracker(InjectorLike injector) {
        this.injectionContext = new ScopeSnapshot(1, injector);
    }
}
