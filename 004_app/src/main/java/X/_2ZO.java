/*
 * Wraps the supplied InjectorContext in a public final field, and static A00 makes a separate new
 * object per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2ZO {
    public final InjectorContext injector;

    public _2ZO(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2ZO A00(InjectorContext injector) {
        return new _2ZO(injector);
    }
}
