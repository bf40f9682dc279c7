/*
 * Keeps the given InjectorContext in a final field; static A00 just calls the constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class Ck3 {
    public final InjectorContext injector;

    public Ck3(InjectorContext injector) {
        this.injector = injector;
    }

    public static Ck3 A00(InjectorContext injector) {
        return new Ck3(injector);
    }
}
