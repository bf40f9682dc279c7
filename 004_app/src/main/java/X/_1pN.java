/*
 * Wraps one InjectorContext in a final field; A00 builds a new object on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1pN {
    public final InjectorContext injector;

    public _1pN(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1pN A00(InjectorContext injector) {
        return new _1pN(injector);
    }
}
