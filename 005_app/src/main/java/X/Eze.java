/*
 * Keeps the injector context passed to its constructor; the static A00 only calls that constructor
 * and returns the result.
 */
package X;

import app.livingroom.InjectorContext;

public final class Eze {
    public final InjectorContext injector;

    public Eze(InjectorContext injector) {
        this.injector = injector;
    }

    public static Eze A00(InjectorContext injector) {
        return new Eze(injector);
    }
}
