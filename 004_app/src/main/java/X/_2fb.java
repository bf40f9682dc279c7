/*
 * Carries an InjectorContext set at construction, and static A00 simply constructs and returns a
 * fresh instance for its argument.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2fb {
    public final InjectorContext injector;

    public _2fb(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2fb A00(InjectorContext injector) {
        return new _2fb(injector);
    }
}
