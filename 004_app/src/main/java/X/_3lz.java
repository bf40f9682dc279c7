/*
 * Wraps one InjectorContext in a public final field, and the static A00 builds each new instance
 * through the constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3lz {
    public final InjectorContext injector;

    public _3lz(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3lz A00(InjectorContext injector) {
        return new _3lz(injector);
    }
}
