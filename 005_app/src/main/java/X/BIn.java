/*
 * Holds the injector context it was given; A00 creates a new instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class BIn {
    public final InjectorContext injector;

    public BIn(InjectorContext injector) {
        this.injector = injector;
    }

    public static BIn A00(InjectorContext injector) {
        return new BIn(injector);
    }
}
