/*
 * Holds the InjectorContext it is given; its factory builds a fresh instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Ewb {
    public final InjectorContext injector;

    public Ewb(InjectorContext injector) {
        this.injector = injector;
    }

    public static Ewb A00(InjectorContext injector) {
        return new Ewb(injector);
    }
}
