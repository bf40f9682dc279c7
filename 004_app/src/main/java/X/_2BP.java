/*
 * Holds one InjectorContext, set once in the constructor; the static factory, named A01 here,
 * returns a new wrapper.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2BP {
    public final InjectorContext injector;

    public _2BP(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2BP A01(InjectorContext injector) {
        return new _2BP(injector);
    }
}
