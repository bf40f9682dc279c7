/*
 * Holds the InjectorContext it is given; its factory builds a fresh instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Esw {
    public final InjectorContext injector;

    public Esw(InjectorContext injector) {
        this.injector = injector;
    }

    public static Esw A00(InjectorContext injector) {
        return new Esw(injector);
    }
}
