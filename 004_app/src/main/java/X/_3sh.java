/*
 * Holds one InjectorContext in a public final field; static A00 builds a new instance on every
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3sh {
    public final InjectorContext injector;

    public _3sh(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3sh A00(InjectorContext injector) {
        return new _3sh(injector);
    }
}
