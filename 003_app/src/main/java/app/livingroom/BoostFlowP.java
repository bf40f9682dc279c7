package app.livingroom;

public final class BoostFlowP {
    public final InjectorContext injector;

    public BoostFlowP(InjectorContext injector) {
        this.injector = injector;
    }

    public static UserScopedInjection instance;
}
