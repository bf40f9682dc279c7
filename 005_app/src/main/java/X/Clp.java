/*
 * Stores its InjectorContext once; static A02 wraps the constructor, so each call yields a new
 * Clp.
 */
package X;

import app.livingroom.InjectorContext;

public final class Clp {
    public final InjectorContext injector;

    public Clp(InjectorContext injector) {
        this.injector = injector;
    }

    public static Clp A02(InjectorContext injector) {
        return new Clp(injector);
    }
}
