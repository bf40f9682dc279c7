/*
 * Keeps the given InjectorContext in a final field; static A00 just calls the constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class CuX {
    public final InjectorContext injector;

    public CuX(InjectorContext injector) {
        this.injector = injector;
    }

    public static CuX A00(InjectorContext injector) {
        return new CuX(injector);
    }
}
