/*
 * Holds the supplied InjectorContext in a public final field, and static A00 yields one new
 * wrapper per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2fe {
    public final InjectorContext injector;

    public _2fe(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2fe A00(InjectorContext injector) {
        return new _2fe(injector);
    }
}
