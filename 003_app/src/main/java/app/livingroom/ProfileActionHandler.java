/*
 * Holds only the injector context it is given, as a final field.
 */
package app.livingroom;

public final class ProfileActionHandler {
    public final InjectorContext injector;

    public ProfileActionHandler(InjectorContext injector) {
        this.injector = injector;
    }
}
