/*
 * Holds the injector context it was given; A00 creates a new instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class BjU {
    public final InjectorContext injector;

    public BjU(InjectorContext injector) {
        this.injector = injector;
    }

    public static BjU A00(InjectorContext injector) {
        return new BjU(injector);
    }
}
