/*
 * Holds only the injector context passed to its constructor.
 */
package app.livingroom;

public final class SettingsHelperC {
    public final InjectorContext injector;

    public SettingsHelperC(InjectorContext injector) {
        this.injector = injector;
    }
}
