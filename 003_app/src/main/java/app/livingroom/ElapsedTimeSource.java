/*
 * Keeps the injector context it is given, and nothing else.
 */
package app.livingroom;

public final class ElapsedTimeSource {
    public final InjectorContext injector;

    public ElapsedTimeSource(InjectorContext injector) {
        this.injector = injector;
    }
}
