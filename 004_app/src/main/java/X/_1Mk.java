/*
 * Holds one InjectorContext in a final field; A00 builds a new instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1Mk {
    public final InjectorContext injector;

    public _1Mk(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1Mk A00(InjectorContext injector) {
        return new _1Mk(injector);
    }
}
