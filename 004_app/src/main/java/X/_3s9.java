/*
 * Holds one InjectorContext in a public final field; static A00 builds a new instance on every
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3s9 {
    public final InjectorContext injector;

    public _3s9(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3s9 A00(InjectorContext injector) {
        return new _3s9(injector);
    }
}
