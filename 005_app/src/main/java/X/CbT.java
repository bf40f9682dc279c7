/*
 * Wraps an injector context; static A00 only forwards its argument to a new CbT.
 */
package X;

import app.livingroom.InjectorContext;

public final class CbT {
    public final InjectorContext injector;

    public CbT(InjectorContext injector) {
        this.injector = injector;
    }

    public static CbT A00(InjectorContext injector) {
        return new CbT(injector);
    }
}
