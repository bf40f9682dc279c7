/*
 * Keeps the injector context passed to its constructor, fixed once set.
 */
package app.livingroom;

public final class BoostedLoggerB {
    public final InjectorContext injector;

    public BoostedLoggerB(InjectorContext injector) {
        this.injector = injector;
    }
}
