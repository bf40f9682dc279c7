/*
 * Stores an InjectorContext fixed for its lifetime; A00 simply calls the constructor and returns
 * it.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1nq {
    public final InjectorContext injector;

    public _1nq(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1nq A00(InjectorContext injector) {
        return new _1nq(injector);
    }
}
