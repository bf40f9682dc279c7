/*
 * Wraps one injector context, fixed at construction; the static A00 factory calls the constructor
 * and returns the new object.
 */
package X;

import app.livingroom.InjectorContext;

public final class F04 {
    public final InjectorContext injector;

    public F04(InjectorContext injector) {
        this.injector = injector;
    }

    public static F04 A00(InjectorContext injector) {
        return new F04(injector);
    }
}
