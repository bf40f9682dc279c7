/*
 * Stores the passed InjectorContext in a public final field, and static A00 constructs one new
 * holder on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2gj {
    public final InjectorContext injector;

    public _2gj(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2gj A00(InjectorContext injector) {
        return new _2gj(injector);
    }
}
