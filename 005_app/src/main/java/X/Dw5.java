/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Dw5 {
    public final InjectorContext injector;

    public Dw5(InjectorContext injector) {
        this.injector = injector;
    }

    public static Dw5 A00(InjectorContext injector) {
        return new Dw5(injector);
    }
}
