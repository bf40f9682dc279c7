/*
 * Keeps the injector context fixed at construction; the static A00 factory just calls the
 * constructor and returns the result.
 */
package X;

import app.livingroom.InjectorContext;

public final class _5jv {
    public final InjectorContext injector;

    public _5jv(InjectorContext injector) {
        this.injector = injector;
    }

    public static _5jv A00(InjectorContext injector) {
        return new _5jv(injector);
    }
}
