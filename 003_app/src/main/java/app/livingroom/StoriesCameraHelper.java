package app.livingroom;

public final class StoriesCameraHelper {
    public final InjectorContext injector;

    public StoriesCameraHelper(InjectorContext injector) {
        this.injector = injector;
    }

    public static volatile StoriesCameraHelper instance;
}
