/*
 * Holds one InjectorContext in a public final field, and static A00 builds a new wrapper on each
 * call with no caching.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2ZF {
    public final InjectorContext injector;

    public _2ZF(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2ZF A00(InjectorContext injector) {
        return new _2ZF(injector);
    }
}
