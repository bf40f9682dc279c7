/*
 * Holds one InjectorContext in a final field; A00 builds a new wrapper on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1q8 {
    public final InjectorContext injector;

    public _1q8(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1q8 A00(InjectorContext injector) {
        return new _1q8(injector);
    }
}
