/*
 * Holds the InjectorContext it is given; its factory builds a fresh instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Eoe {
    public final InjectorContext injector;

    public Eoe(InjectorContext injector) {
        this.injector = injector;
    }

    public static Eoe A00(InjectorContext injector) {
        return new Eoe(injector);
    }
}
