/*
 * Keeps the given InjectorContext in a final field; A00 just forwards its argument to the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3eQ {
    public final InjectorContext injector;

    public _3eQ(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3eQ A00(InjectorContext injector) {
        return new _3eQ(injector);
    }
}
