/*
 * Holds an InjectorContext in a final field; static A00 merely forwards to the constructor and
 * returns the new D3E.
 */
package X;

import app.livingroom.InjectorContext;

public final class D3E {
    public final InjectorContext injector;

    public D3E(InjectorContext injector) {
        this.injector = injector;
    }

    public static D3E A00(InjectorContext injector) {
        return new D3E(injector);
    }
}
