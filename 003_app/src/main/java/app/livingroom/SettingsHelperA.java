/*
 * Holds only the injector context passed to its constructor.
 */
package app.livingroom;

public final class SettingsHelperA {
    public final InjectorContext injector;

    public SettingsHelperA(InjectorContext injector) {
        this.injector = injector;
    }
}
