/*
 * Holds the injector context it was given; A00 creates a new instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bm7 {
    public final InjectorContext injector;

    public Bm7(InjectorContext injector) {
        this.injector = injector;
    }

    public static Bm7 A00(InjectorContext injector) {
        return new Bm7(injector);
    }
}
