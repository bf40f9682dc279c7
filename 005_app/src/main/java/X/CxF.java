/*
 * Keeps the given InjectorContext in a final field; static A00 just calls the constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class CxF {
    public final InjectorContext injector;

    public CxF(InjectorContext injector) {
        this.injector = injector;
    }

    public static CxF A00(InjectorContext injector) {
        return new CxF(injector);
    }
}
