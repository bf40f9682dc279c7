/*
 * Holds the InjectorContext it is given in a public final field, and static A00 returns a new
 * holder on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2Wv {
    public final InjectorContext injector;

    public _2Wv(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2Wv A00(InjectorContext injector) {
        return new _2Wv(injector);
    }
}
