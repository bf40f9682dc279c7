/*
 * Carries an InjectorContext set in the constructor, and static A00 is a plain factory returning a
 * new instance for its argument.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2ZD {
    public final InjectorContext injector;

    public _2ZD(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2ZD A00(InjectorContext injector) {
        return new _2ZD(injector);
    }
}
