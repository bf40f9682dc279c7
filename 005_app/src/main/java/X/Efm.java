/*
 * Holds the InjectorContext it is given; its factory builds a fresh instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Efm {
    public final InjectorContext injector;

    public Efm(InjectorContext injector) {
        this.injector = injector;
    }

    public static Efm A00(InjectorContext injector) {
        return new Efm(injector);
    }
}
