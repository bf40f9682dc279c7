/*
 * Stores the passed InjectorContext in a public final field, and static A00 creates a new wrapper
 * on every call with no caching.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2c7 {
    public final InjectorContext injector;

    public _2c7(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2c7 A00(InjectorContext injector) {
        return new _2c7(injector);
    }
}
