/*
 * Holds the given injector context; the static factory A00 creates a separate instance on every
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class F1z {
    public final InjectorContext injector;

    public F1z(InjectorContext injector) {
        this.injector = injector;
    }

    public static F1z A00(InjectorContext injector) {
        return new F1z(injector);
    }
}
