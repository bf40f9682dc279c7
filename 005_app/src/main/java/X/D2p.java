/*
 * Wraps an InjectorContext; static A00 calls the constructor directly, so each call returns a
 * freshly allocated D2p.
 */
package X;

import app.livingroom.InjectorContext;

public final class D2p {
    public final InjectorContext injector;

    public D2p(InjectorContext injector) {
        this.injector = injector;
    }

    public static D2p A00(InjectorContext injector) {
        return new D2p(injector);
    }
}
