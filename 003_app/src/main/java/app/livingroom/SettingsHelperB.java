/*
 * Holds only the injector context passed to its constructor.
 */
package app.livingroom;

public final class SettingsHelperB {
    public final InjectorContext injector;

    public SettingsHelperB(InjectorContext injector) {
        this.injector = injector;
    }
}
