/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Db1 {
    public final InjectorContext injector;

    public Db1(InjectorContext injector) {
        this.injector = injector;
    }

    public static Db1 A00(InjectorContext injector) {
        return new Db1(injector);
    }
}
