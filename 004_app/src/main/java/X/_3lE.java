/*
 * Keeps the given InjectorContext in a final field; A00 just forwards its argument to the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3lE {
    public final InjectorContext injector;

    public _3lE(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3lE A00(InjectorContext injector) {
        return new _3lE(injector);
    }
}
