/*
 * Holds only the injector context handed to its constructor.
 */
package app.livingroom;

public final class OtaEventHelper {
    public final InjectorContext injector;

    public OtaEventHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
