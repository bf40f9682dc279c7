/*
 * Keeps nothing but the injector context passed in at construction.
 */
package app.livingroom;

public final class OtaStateHelper {
    public final InjectorContext injector;

    public OtaStateHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
