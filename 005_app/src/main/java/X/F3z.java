/*
 * Wraps the injector context given at construction; the static A00 returns a separate new object
 * on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class F3z {
    public final InjectorContext injector;

    public F3z(InjectorContext injector) {
        this.injector = injector;
    }

    public static F3z A00(InjectorContext injector) {
        return new F3z(injector);
    }
}
