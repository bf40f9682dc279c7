/*
 * Keeps the given InjectorContext in a final field; static A00 just calls the constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cko {
    public final InjectorContext injector;

    public Cko(InjectorContext injector) {
        this.injector = injector;
    }

    public static Cko A00(InjectorContext injector) {
        return new Cko(injector);
    }
}
