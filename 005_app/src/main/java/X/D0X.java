/*
 * Holds an InjectorContext; static A00 is a plain factory that builds a new D0X from its argument
 * on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class D0X {
    public final InjectorContext injector;

    public D0X(InjectorContext injector) {
        this.injector = injector;
    }

    public static D0X A00(InjectorContext injector) {
        return new D0X(injector);
    }
}
