/*
 * Holds the passed InjectorContext by reference in a public final field, and static A00 constructs
 * a fresh wrapper each time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2hL {
    public final InjectorContext injector;

    public _2hL(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2hL A00(InjectorContext injector) {
        return new _2hL(injector);
    }
}
