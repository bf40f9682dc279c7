/*
 * Wraps an InjectorContext; static A00 only calls the constructor, so each call returns a
 * separately allocated D7p.
 */
package X;

import app.livingroom.InjectorContext;

public final class D7p {
    public final InjectorContext injector;

    public D7p(InjectorContext injector) {
        this.injector = injector;
    }

    public static D7p A00(InjectorContext injector) {
        return new D7p(injector);
    }
}
