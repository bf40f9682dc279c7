/*
 * Holds the injector context it was given; A01 creates a new instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bjr {
    public final InjectorContext injector;

    public Bjr(InjectorContext injector) {
        this.injector = injector;
    }

    public static Bjr A01(InjectorContext injector) {
        return new Bjr(injector);
    }
}
