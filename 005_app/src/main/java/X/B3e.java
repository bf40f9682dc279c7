/*
 * Holds the injector context it was given; A00 creates a new instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class B3e {
    public final InjectorContext injector;

    public B3e(InjectorContext injector) {
        this.injector = injector;
    }

    public static B3e A00(InjectorContext injector) {
        return new B3e(injector);
    }
}
