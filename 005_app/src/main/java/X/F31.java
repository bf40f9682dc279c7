/*
 * Keeps the given injector context; the static factory A00 builds a new instance on every call and
 * shares none.
 */
package X;

import app.livingroom.InjectorContext;

public final class F31 {
    public final InjectorContext injector;

    public F31(InjectorContext injector) {
        this.injector = injector;
    }

    public static F31 A00(InjectorContext injector) {
        return new F31(injector);
    }
}
