package app.livingroom;

public final class CtaTracker {
    public final InjectorContext injectorContext;

    public CtaTracker(InjectorContext injectorContext) {
        this.injectorContext = injectorContext;
    }
}
