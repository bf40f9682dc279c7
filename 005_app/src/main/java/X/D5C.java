/*
 * Wraps an InjectorContext; static A00 just calls the constructor, so it never reuses an existing
 * D5C.
 */
package X;

import app.livingroom.InjectorContext;

public final class D5C {
    public final InjectorContext injector;

    public D5C(InjectorContext injector) {
        this.injector = injector;
    }

    public static D5C A00(InjectorContext injector) {
        return new D5C(injector);
    }
}
