/*
 * Stores an InjectorContext in a final field; static A00 is a plain factory that never reuses an
 * earlier DHA.
 */
package X;

import app.livingroom.InjectorContext;

public final class DHA {
    public final InjectorContext injector;

    public DHA(InjectorContext injector) {
        this.injector = injector;
    }

    public static DHA A00(InjectorContext injector) {
        return new DHA(injector);
    }
}
