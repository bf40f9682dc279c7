/*
 * Stores an InjectorContext; static A01 simply invokes the constructor, giving a separate D3r on
 * every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class D3r {
    public final InjectorContext injector;

    public D3r(InjectorContext injector) {
        this.injector = injector;
    }

    public static D3r A01(InjectorContext injector) {
        return new D3r(injector);
    }
}
