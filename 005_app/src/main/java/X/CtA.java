/*
 * Keeps the given InjectorContext in a final field; static A00 just calls the constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class CtA {
    public final InjectorContext injector;

    public CtA(InjectorContext injector) {
        this.injector = injector;
    }

    public static CtA A00(InjectorContext injector) {
        return new CtA(injector);
    }
}
