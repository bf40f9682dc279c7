/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _25Z {
    public final InjectorContext injector;

    public _25Z(InjectorContext injector) {
        this.injector = injector;
    }

    public static _25Z A00(InjectorContext injector) {
        return new _25Z(injector);
    }
}
