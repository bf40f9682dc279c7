/*
 * Keeps the given InjectorContext in a final field; A00 builds the CqP that CqW wraps.
 */
package X;

import app.livingroom.InjectorContext;

public final class CqP {
    public final InjectorContext injector;

    public CqP(InjectorContext injector) {
        this.injector = injector;
    }

    public static CqP A00(InjectorContext injector) {
        return new CqP(injector);
    }
}
