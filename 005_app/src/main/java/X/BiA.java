/*
 * Holds the injector context it was given; A00 creates a new instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class BiA {
    public final InjectorContext injector;

    public BiA(InjectorContext injector) {
        this.injector = injector;
    }

    public static BiA A00(InjectorContext injector) {
        return new BiA(injector);
    }
}
