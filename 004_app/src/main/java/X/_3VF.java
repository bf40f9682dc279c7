/*
 * Wraps one InjectorContext, fixed after construction; the static A00 factory just calls the
 * constructor with it.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3VF {
    public final InjectorContext injector;

    public _3VF(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3VF A00(InjectorContext injector) {
        return new _3VF(injector);
    }
}
