/*
 * Keeps the given InjectorContext in a final field; static A00 just calls the constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cou {
    public final InjectorContext injector;

    public Cou(InjectorContext injector) {
        this.injector = injector;
    }

    public static Cou A00(InjectorContext injector) {
        return new Cou(injector);
    }
}
