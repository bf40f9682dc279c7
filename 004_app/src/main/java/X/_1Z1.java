/*
 * Stores one InjectorContext, not reassignable; A00 is a thin factory that calls the constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1Z1 {
    public final InjectorContext injector;

    public _1Z1(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1Z1 A00(InjectorContext injector) {
        return new _1Z1(injector);
    }
}
