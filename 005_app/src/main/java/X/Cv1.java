/*
 * Keeps the given InjectorContext in a final field; static A00 just calls the constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cv1 {
    public final InjectorContext injector;

    public Cv1(InjectorContext injector) {
        this.injector = injector;
    }

    public static Cv1 A00(InjectorContext injector) {
        return new Cv1(injector);
    }
}
