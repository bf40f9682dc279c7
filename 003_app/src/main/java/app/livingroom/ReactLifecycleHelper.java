package app.livingroom;

public final class ReactLifecycleHelper {
    public final InjectorContext injector;

    public ReactLifecycleHelper(InjectorContext injector) {
        this.injector = injector;
    }

    public static volatile ReactLifecycleHelper instance;
}
