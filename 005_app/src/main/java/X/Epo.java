/*
 * Holds the InjectorContext it is given; its factory builds a fresh instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Epo {
    public final InjectorContext injector;

    public Epo(InjectorContext injector) {
        this.injector = injector;
    }

    public static Epo A00(InjectorContext injector) {
        return new Epo(injector);
    }
}
