/*
 * Holds the injector context it was given; A00 creates a new instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class BhB {
    public final InjectorContext injector;

    public BhB(InjectorContext injector) {
        this.injector = injector;
    }

    public static BhB A00(InjectorContext injector) {
        return new BhB(injector);
    }
}
