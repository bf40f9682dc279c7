/*
 * Wraps an InjectorContext in a final field; A00 builds a new wrapper on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _21E {
    public final InjectorContext injector;

    public _21E(InjectorContext injector) {
        this.injector = injector;
    }

    public static _21E A00(InjectorContext injector) {
        return new _21E(injector);
    }
}
