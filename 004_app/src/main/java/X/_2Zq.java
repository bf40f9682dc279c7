/*
 * Keeps an InjectorContext reference fixed after construction, and static A00 hands its argument
 * to the constructor and returns the result.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2Zq {
    public final InjectorContext injector;

    public _2Zq(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2Zq A00(InjectorContext injector) {
        return new _2Zq(injector);
    }
}
