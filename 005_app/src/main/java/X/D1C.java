/*
 * Wraps an InjectorContext in a final field; static A00 constructs and returns a new D1C around
 * its argument every time.
 */
package X;

import app.livingroom.InjectorContext;

public final class D1C {
    public final InjectorContext injector;

    public D1C(InjectorContext injector) {
        this.injector = injector;
    }

    public static D1C A00(InjectorContext injector) {
        return new D1C(injector);
    }
}
