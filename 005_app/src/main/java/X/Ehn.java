/*
 * Holds the InjectorContext it is given; its factory builds a fresh instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Ehn {
    public final InjectorContext injector;

    public Ehn(InjectorContext injector) {
        this.injector = injector;
    }

    public static Ehn A00(InjectorContext injector) {
        return new Ehn(injector);
    }
}
