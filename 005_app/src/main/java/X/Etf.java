/*
 * Holds the InjectorContext it is given; its factory builds a fresh instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Etf {
    public final InjectorContext injector;

    public Etf(InjectorContext injector) {
        this.injector = injector;
    }

    public static Etf A00(InjectorContext injector) {
        return new Etf(injector);
    }
}
