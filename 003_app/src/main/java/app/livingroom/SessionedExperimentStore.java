package app.livingroom;

public final class SessionedExperimentStore {
    public final InjectorContext injector;

    public SessionedExperimentStore(InjectorContext injector) {
        this.injector = injector;
    }

    public static ContextScopedInjection instance;
}
