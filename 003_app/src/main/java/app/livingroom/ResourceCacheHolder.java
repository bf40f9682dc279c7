package app.livingroom;

public final class ResourceCacheHolder {
    public final InjectorContext injector;

    public ResourceCacheHolder(InjectorContext injector) {
        this.injector = injector;
    }

    public static volatile ResourceCacheHolder instance;
}
