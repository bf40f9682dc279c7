/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _27O {
    public final InjectorContext injector;

    public _27O(InjectorContext injector) {
        this.injector = injector;
    }

    public static _27O A00(InjectorContext injector) {
        return new _27O(injector);
    }
}
