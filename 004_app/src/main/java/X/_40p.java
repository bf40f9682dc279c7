/*
 * Holds one InjectorContext in a public final field; static A00 builds a new instance on every
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _40p {
    public final InjectorContext injector;

    public _40p(InjectorContext injector) {
        this.injector = injector;
    }

    public static _40p A00(InjectorContext injector) {
        return new _40p(injector);
    }
}
