/*
 * Keeps the injector context given at construction; static A05 only forwards to the constructor,
 * so each call returns a distinct object.
 */
package X;

import app.livingroom.InjectorContext;

public final class F0h {
    public final InjectorContext injector;

    public F0h(InjectorContext injector) {
        this.injector = injector;
    }

    public static F0h A05(InjectorContext injector) {
        return new F0h(injector);
    }
}
