/*
 * Keeps the injector context it is built with in a final field.
 */
package app.livingroom;

public final class ReactPerfC {
    public final InjectorContext injector;

    public ReactPerfC(InjectorContext injector) {
        this.injector = injector;
    }
}
