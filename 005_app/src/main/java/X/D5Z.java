/*
 * Stores an InjectorContext in a final field; static A00 builds and returns a fresh D5Z per
 * invocation.
 */
package X;

import app.livingroom.InjectorContext;

public final class D5Z {
    public final InjectorContext injector;

    public D5Z(InjectorContext injector) {
        this.injector = injector;
    }

    public static D5Z A00(InjectorContext injector) {
        return new D5Z(injector);
    }
}
