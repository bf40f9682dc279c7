/*
 * Holds one InjectorContext, set once in the constructor; the static factory, named A01 here,
 * returns a new wrapper.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2De {
    public final InjectorContext injector;

    public _2De(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2De A01(InjectorContext injector) {
        return new _2De(injector);
    }
}
