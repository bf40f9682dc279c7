/*
 * Keeps the injector context it is built with and no other state.
 */
package app.livingroom;

public final class ConfigHelperB {
    public final InjectorContext injector;

    public ConfigHelperB(InjectorContext injector) {
        this.injector = injector;
    }
}
