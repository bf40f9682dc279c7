/*
 * Stores an InjectorContext in a final field; A00 builds a new wrapper on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1v9 {
    public final InjectorContext injector;

    public _1v9(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1v9 A00(InjectorContext injector) {
        return new _1v9(injector);
    }
}
