/*
 * Keeps the injector context it is built with and no other state.
 */
package app.livingroom;

public final class ConfigSyncHelper {
    public final InjectorContext injector;

    public ConfigSyncHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
