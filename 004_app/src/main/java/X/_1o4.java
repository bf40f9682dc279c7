/*
 * Stores one InjectorContext in a public final field; A00 creates a fresh instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1o4 {
    public final InjectorContext injector;

    public _1o4(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1o4 A00(InjectorContext injector) {
        return new _1o4(injector);
    }
}
