/*
 * Wraps one InjectorContext, fixed after construction; the static A00 factory just calls the
 * constructor with it.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3X6 {
    public final InjectorContext injector;

    public _3X6(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3X6 A00(InjectorContext injector) {
        return new _3X6(injector);
    }
}
