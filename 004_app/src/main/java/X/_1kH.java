/*
 * Stores one InjectorContext without checking it; A00 is a thin static factory over the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1kH {
    public final InjectorContext injector;

    public _1kH(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1kH A00(InjectorContext injector) {
        return new _1kH(injector);
    }
}
