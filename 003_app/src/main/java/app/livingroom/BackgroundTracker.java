/*
 * Only stores the injector context passed to its constructor.
 */
package app.livingroom;

public final class BackgroundTracker {
    public final InjectorContext injector;

    public BackgroundTracker(InjectorContext injector) {
        this.injector = injector;
    }
}
