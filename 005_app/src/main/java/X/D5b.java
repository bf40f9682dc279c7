/*
 * Wraps an InjectorContext; the static A00 factory simply calls new, so each call yields a
 * separate D5b.
 */
package X;

import app.livingroom.InjectorContext;

public final class D5b {
    public final InjectorContext injector;

    public D5b(InjectorContext injector) {
        this.injector = injector;
    }

    public static D5b A00(InjectorContext injector) {
        return new D5b(injector);
    }
}
