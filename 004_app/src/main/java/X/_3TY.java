/*
 * Wraps one InjectorContext, fixed after construction; the static A00 factory just calls the
 * constructor with it.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3TY {
    public final InjectorContext injector;

    public _3TY(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3TY A00(InjectorContext injector) {
        return new _3TY(injector);
    }
}
