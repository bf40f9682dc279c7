/*
 * Keeps the given InjectorContext in a final field; static A00 just calls the constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class Chc {
    public final InjectorContext injector;

    public Chc(InjectorContext injector) {
        this.injector = injector;
    }

    public static Chc A00(InjectorContext injector) {
        return new Chc(injector);
    }
}
