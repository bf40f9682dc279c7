/*
 * Keeps the given InjectorContext in a final field; static A00 just calls the constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cm1 {
    public final InjectorContext injector;

    public Cm1(InjectorContext injector) {
        this.injector = injector;
    }

    public static Cm1 A00(InjectorContext injector) {
        return new Cm1(injector);
    }
}
