/*
 * Wraps one InjectorContext reference fixed at construction, and static A00 is a plain factory
 * that returns a new instance every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2dF {
    public final InjectorContext injector;

    public _2dF(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2dF A00(InjectorContext injector) {
        return new _2dF(injector);
    }
}
