/*
 * Keeps the injector context it was built with in one public field.
 */
package app.livingroom;

public final class ExtractQueue {
    public final InjectorContext injector;

    public ExtractQueue(InjectorContext injector) {
        this.injector = injector;
    }
}
