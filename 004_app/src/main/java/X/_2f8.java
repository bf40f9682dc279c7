/*
 * Wraps an InjectorContext set once at construction, and static A00 creates a fresh wrapper around
 * the given context every time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2f8 {
    public final InjectorContext injector;

    public _2f8(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2f8 A00(InjectorContext injector) {
        return new _2f8(injector);
    }
}
