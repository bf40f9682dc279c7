/*
 * Keeps the given InjectorContext in a final field; static A00 just calls the constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class CzT {
    public final InjectorContext injector;

    public CzT(InjectorContext injector) {
        this.injector = injector;
    }

    public static CzT A00(InjectorContext injector) {
        return new CzT(injector);
    }
}
