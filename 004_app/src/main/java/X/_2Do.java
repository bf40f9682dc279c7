/*
 * Keeps the given InjectorContext in a final field; static A01 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2Do {
    public final InjectorContext injector;

    public _2Do(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2Do A01(InjectorContext injector) {
        return new _2Do(injector);
    }
}
