/*
 * Keeps one InjectorContext reference fixed at construction, and static A00 forwards it to the
 * constructor and returns the new object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2Yf {
    public final InjectorContext injector;

    public _2Yf(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2Yf A00(InjectorContext injector) {
        return new _2Yf(injector);
    }
}
