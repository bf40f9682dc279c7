/*
 * Keeps one InjectorContext in a final field; A00 builds a new wrapper on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1qV {
    public final InjectorContext injector;

    public _1qV(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1qV A00(InjectorContext injector) {
        return new _1qV(injector);
    }
}
