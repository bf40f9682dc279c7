/*
 * Holds the supplied InjectorContext in a public final field, and static A00 builds one fresh
 * holder per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2gw {
    public final InjectorContext injector;

    public _2gw(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2gw A00(InjectorContext injector) {
        return new _2gw(injector);
    }
}
