/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _290 {
    public final InjectorContext injector;

    public _290(InjectorContext injector) {
        this.injector = injector;
    }

    public static _290 A00(InjectorContext injector) {
        return new _290(injector);
    }
}
