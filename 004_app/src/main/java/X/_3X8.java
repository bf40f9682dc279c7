/*
 * Wraps one InjectorContext, fixed after construction; the static A01 factory just calls the
 * constructor with it.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3X8 {
    public final InjectorContext injector;

    public _3X8(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3X8 A01(InjectorContext injector) {
        return new _3X8(injector);
    }
}
