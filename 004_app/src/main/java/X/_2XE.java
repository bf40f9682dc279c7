/*
 * Stores the supplied InjectorContext in a public final field, and static A00 creates one new
 * object per call around it.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2XE {
    public final InjectorContext injector;

    public _2XE(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2XE A00(InjectorContext injector) {
        return new _2XE(injector);
    }
}
