/*
 * Holds an InjectorContext; static A01 is a thin factory over the constructor, producing one new
 * D2R per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class D2R {
    public final InjectorContext injector;

    public D2R(InjectorContext injector) {
        this.injector = injector;
    }

    public static D2R A01(InjectorContext injector) {
        return new D2R(injector);
    }
}
