/*
 * Holds the given InjectorContext in a public final field, and static A00 builds a new holder per
 * call without reusing any earlier one.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2XG {
    public final InjectorContext injector;

    public _2XG(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2XG A00(InjectorContext injector) {
        return new _2XG(injector);
    }
}
