/*
 * Stores the passed InjectorContext as is in a public final field, and static A00 builds a fresh
 * instance around it on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2Ww {
    public final InjectorContext injector;

    public _2Ww(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2Ww A00(InjectorContext injector) {
        return new _2Ww(injector);
    }
}
