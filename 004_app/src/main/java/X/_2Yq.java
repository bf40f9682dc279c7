/*
 * Wraps an InjectorContext in a field that cannot be reassigned, and static A00 returns a freshly
 * built instance for the given context.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2Yq {
    public final InjectorContext injector;

    public _2Yq(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2Yq A00(InjectorContext injector) {
        return new _2Yq(injector);
    }
}
