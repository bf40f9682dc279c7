/*
 * Keeps the given InjectorContext in a final field; static A0A builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Dcp {
    public final InjectorContext injector;

    public Dcp(InjectorContext injector) {
        this.injector = injector;
    }

    public static Dcp A0A(InjectorContext injector) {
        return new Dcp(injector);
    }
}
