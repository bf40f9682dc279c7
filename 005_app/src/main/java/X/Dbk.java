/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Dbk {
    public final InjectorContext injector;

    public Dbk(InjectorContext injector) {
        this.injector = injector;
    }

    public static Dbk A00(InjectorContext injector) {
        return new Dbk(injector);
    }
}
