/*
 * Stores the injector context passed in; static A01 just calls the constructor and returns the
 * object it makes.
 */
package X;

import app.livingroom.InjectorContext;

public final class F30 {
    public final InjectorContext injector;

    public F30(InjectorContext injector) {
        this.injector = injector;
    }

    public static F30 A01(InjectorContext injector) {
        return new F30(injector);
    }
}
