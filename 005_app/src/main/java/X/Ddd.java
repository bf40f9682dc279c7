/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Ddd {
    public final InjectorContext injector;

    public Ddd(InjectorContext injector) {
        this.injector = injector;
    }

    public static Ddd A00(InjectorContext injector) {
        return new Ddd(injector);
    }
}
