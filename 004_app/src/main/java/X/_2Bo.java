/*
 * Holds one InjectorContext, set once in the constructor; the static factory, named A01 here,
 * returns a new wrapper.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2Bo {
    public final InjectorContext injector;

    public _2Bo(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2Bo A01(InjectorContext injector) {
        return new _2Bo(injector);
    }
}
