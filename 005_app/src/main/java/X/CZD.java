/*
 * Wraps an injector context; static A00 forwards it to the constructor and returns the new object.
 */
package X;

import app.livingroom.InjectorContext;

public final class CZD {
    public final InjectorContext injector;

    public CZD(InjectorContext injector) {
        this.injector = injector;
    }

    public static CZD A00(InjectorContext injector) {
        return new CZD(injector);
    }
}
