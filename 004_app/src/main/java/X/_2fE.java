/*
 * Keeps one InjectorContext fixed in the constructor, and static A00 forwards it and returns the
 * newly constructed object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2fE {
    public final InjectorContext injector;

    public _2fE(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2fE A00(InjectorContext injector) {
        return new _2fE(injector);
    }
}
