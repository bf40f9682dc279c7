/*
 * Stores an InjectorContext in a final field; static A00 simply invokes the constructor, returning
 * a fresh D9j per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class D9j {
    public final InjectorContext injector;

    public D9j(InjectorContext injector) {
        this.injector = injector;
    }

    public static D9j A00(InjectorContext injector) {
        return new D9j(injector);
    }
}
