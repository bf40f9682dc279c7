/*
 * Wraps the supplied InjectorContext in a field that cannot be reassigned, and static A00 yields a
 * distinct instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2hd {
    public final InjectorContext injector;

    public _2hd(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2hd A00(InjectorContext injector) {
        return new _2hd(injector);
    }
}
