/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Dm0 {
    public final InjectorContext injector;

    public Dm0(InjectorContext injector) {
        this.injector = injector;
    }

    public static Dm0 A00(InjectorContext injector) {
        return new Dm0(injector);
    }
}
