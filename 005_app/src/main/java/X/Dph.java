/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Dph {
    public final InjectorContext injector;

    public Dph(InjectorContext injector) {
        this.injector = injector;
    }

    public static Dph A00(InjectorContext injector) {
        return new Dph(injector);
    }
}
