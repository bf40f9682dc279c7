/*
 * Wraps an injector context; get builds a fresh instance on every call instead of sharing one.
 */
package app.livingroom;

public final class ConfigHelper {
    public final InjectorContext injector;

    public ConfigHelper(InjectorContext injector) {
        this.injector = injector;
    }

    public static ConfigHelper get(InjectorContext injector) {
        return new ConfigHelper(injector);
    }
}
