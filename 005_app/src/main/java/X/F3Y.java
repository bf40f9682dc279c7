/*
 * Keeps the injector context from its constructor; static A00 creates a distinct instance on each
 * call, with nothing cached.
 */
package X;

import app.livingroom.InjectorContext;

public final class F3Y {
    public final InjectorContext injector;

    public F3Y(InjectorContext injector) {
        this.injector = injector;
    }

    public static F3Y A00(InjectorContext injector) {
        return new F3Y(injector);
    }
}
