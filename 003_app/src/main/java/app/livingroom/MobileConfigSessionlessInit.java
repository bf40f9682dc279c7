package app.livingroom;

public final class MobileConfigSessionlessInit {
    public final InjectorContext injector;

    public MobileConfigSessionlessInit(InjectorContext injector) {
        this.injector = injector;
    }

    public static volatile MobileConfigSessionlessInit instance;
}
