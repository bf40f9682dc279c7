/*
 * Keeps an InjectorContext in a final field; A00 builds a new wrapper on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _22o {
    public final InjectorContext injector;

    public _22o(InjectorContext injector) {
        this.injector = injector;
    }

    public static _22o A00(InjectorContext injector) {
        return new _22o(injector);
    }
}
