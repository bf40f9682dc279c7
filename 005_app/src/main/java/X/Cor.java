/*
 * Keeps the given InjectorContext in a final field; static A00 just calls the constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cor {
    public final InjectorContext injector;

    public Cor(InjectorContext injector) {
        this.injector = injector;
    }

    public static Cor A00(InjectorContext injector) {
        return new Cor(injector);
    }
}
