/*
 * Holds the injector context it was given; A01 creates a new instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bj4 {
    public final InjectorContext injector;

    public Bj4(InjectorContext injector) {
        this.injector = injector;
    }

    public static Bj4 A01(InjectorContext injector) {
        return new Bj4(injector);
    }
}
