/*
 * Holds the InjectorContext it is given; its factory builds a fresh instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Ern {
    public final InjectorContext injector;

    public Ern(InjectorContext injector) {
        this.injector = injector;
    }

    public static Ern A00(InjectorContext injector) {
        return new Ern(injector);
    }
}
