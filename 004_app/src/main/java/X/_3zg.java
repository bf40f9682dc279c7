/*
 * Holds one InjectorContext in a public final field; static A00 builds a new instance on every
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3zg {
    public final InjectorContext injector;

    public _3zg(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3zg A00(InjectorContext injector) {
        return new _3zg(injector);
    }
}
