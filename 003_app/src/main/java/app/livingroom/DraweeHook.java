/*
 * Holds the injector it was built with, and nothing else.
 */
package app.livingroom;

public final class DraweeHook {
    public final InjectorContext injector;

    public DraweeHook(InjectorContext injector) {
        this.injector = injector;
    }
}
