/*
 * Holds the injector context it was given; A00 creates a new instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class BZ3 {
    public final InjectorContext injector;

    public BZ3(InjectorContext injector) {
        this.injector = injector;
    }

    public static BZ3 A00(InjectorContext injector) {
        return new BZ3(injector);
    }
}
