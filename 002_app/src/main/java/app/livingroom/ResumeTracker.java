package app.livingroom;

/** Holds the scope an activity reports its resumes through. */
public final class ResumeTracker {
    public final ScopeSnapshot injectionContext;

    public ResumeTracker(InjectorLike injector) {
        this.injectionContext = new ScopeSnapshot(1, injector);
    }
}
