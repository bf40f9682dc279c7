/*
 * Keeps the injector context passed in, in a public final field.
 */
package app.livingroom;

public final class MinutiaeHelper {
    public final InjectorContext injector;

    public MinutiaeHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
