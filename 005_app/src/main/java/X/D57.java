/*
 * Holds an InjectorContext in a final field; static A00 is a plain factory that allocates a new
 * D57 each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class D57 {
    public final InjectorContext injector;

    public D57(InjectorContext injector) {
        this.injector = injector;
    }

    public static D57 A00(InjectorContext injector) {
        return new D57(injector);
    }
}
