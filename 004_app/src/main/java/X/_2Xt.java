/*
 * Carries an InjectorContext fixed in the constructor, and static A00 just constructs and returns
 * a fresh instance for its argument.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2Xt {
    public final InjectorContext injector;

    public _2Xt(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2Xt A00(InjectorContext injector) {
        return new _2Xt(injector);
    }
}
