/*
 * Keeps an InjectorContext in a final field; A00 builds a new wrapper on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1zJ {
    public final InjectorContext injector;

    public _1zJ(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1zJ A00(InjectorContext injector) {
        return new _1zJ(injector);
    }
}
