/*
 * Stores an InjectorContext in a public final field, and static A00 creates a new wrapper for its
 * argument on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2gs {
    public final InjectorContext injector;

    public _2gs(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2gs A00(InjectorContext injector) {
        return new _2gs(injector);
    }
}
