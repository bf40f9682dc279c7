/*
 * Keeps one InjectorContext set once in the constructor, and static A00 forwards its argument and
 * returns the new object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2gf {
    public final InjectorContext injector;

    public _2gf(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2gf A00(InjectorContext injector) {
        return new _2gf(injector);
    }
}
