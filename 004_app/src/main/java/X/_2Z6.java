/*
 * Stores the given InjectorContext by reference in a public final field, and static A00 constructs
 * a distinct instance every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2Z6 {
    public final InjectorContext injector;

    public _2Z6(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2Z6 A00(InjectorContext injector) {
        return new _2Z6(injector);
    }
}
