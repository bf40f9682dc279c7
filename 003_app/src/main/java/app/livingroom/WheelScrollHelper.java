/*
 * Only stores the injector context passed to its constructor.
 */
package app.livingroom;

public final class WheelScrollHelper {
    public final InjectorContext injector;

    public WheelScrollHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
