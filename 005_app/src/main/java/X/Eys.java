/*
 * Holds the InjectorContext it is given; its factory builds a fresh instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Eys {
    public final InjectorContext injector;

    public Eys(InjectorContext injector) {
        this.injector = injector;
    }

    public static Eys A00(InjectorContext injector) {
        return new Eys(injector);
    }
}
