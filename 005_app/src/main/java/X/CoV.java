/*
 * Keeps the given InjectorContext in a final field; static A00 just calls the constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class CoV {
    public final InjectorContext injector;

    public CoV(InjectorContext injector) {
        this.injector = injector;
    }

    public static CoV A00(InjectorContext injector) {
        return new CoV(injector);
    }
}
