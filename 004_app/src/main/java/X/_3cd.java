/*
 * Wraps one InjectorContext, fixed after construction; the static A00 factory just calls the
 * constructor with it.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3cd {
    public final InjectorContext injector;

    public _3cd(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3cd A00(InjectorContext injector) {
        return new _3cd(injector);
    }
}
