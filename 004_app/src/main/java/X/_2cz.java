/*
 * Stores the supplied InjectorContext in a public final field, and static A00 creates a distinct
 * new wrapper each time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2cz {
    public final InjectorContext injector;

    public _2cz(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2cz A00(InjectorContext injector) {
        return new _2cz(injector);
    }
}
