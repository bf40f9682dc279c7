/*
 * Stores the given InjectorContext in a public final field, and static A00 makes a new holder on
 * every call without reuse.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2fQ {
    public final InjectorContext injector;

    public _2fQ(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2fQ A00(InjectorContext injector) {
        return new _2fQ(injector);
    }
}
