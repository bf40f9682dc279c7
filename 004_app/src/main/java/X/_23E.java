/*
 * Stores an InjectorContext in a public final field; A00 builds a new wrapper on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _23E {
    public final InjectorContext injector;

    public _23E(InjectorContext injector) {
        this.injector = injector;
    }

    public static _23E A00(InjectorContext injector) {
        return new _23E(injector);
    }
}
