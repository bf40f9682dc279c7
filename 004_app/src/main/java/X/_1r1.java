/*
 * Stores one InjectorContext in a final field; A00 builds a new wrapper on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1r1 {
    public final InjectorContext injector;

    public _1r1(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1r1 A00(InjectorContext injector) {
        return new _1r1(injector);
    }
}
