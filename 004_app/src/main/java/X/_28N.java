/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _28N {
    public final InjectorContext injector;

    public _28N(InjectorContext injector) {
        this.injector = injector;
    }

    public static _28N A00(InjectorContext injector) {
        return new _28N(injector);
    }
}
