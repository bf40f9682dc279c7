/*
 * Holds one InjectorContext fixed for its lifetime; A00 forwards straight to the public
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1ls {
    public final InjectorContext injector;

    public _1ls(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1ls A00(InjectorContext injector) {
        return new _1ls(injector);
    }
}
