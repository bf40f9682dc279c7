/*
 * Stores the supplied InjectorContext in a public final field, and static A00 makes a distinct
 * instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2gg {
    public final InjectorContext injector;

    public _2gg(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2gg A00(InjectorContext injector) {
        return new _2gg(injector);
    }
}
