/*
 * Wraps an InjectorContext in a public final field, with three static factories A00, A01 and A02
 * that are identical: each builds a new instance around the given context.
 */
package X;

import app.livingroom.InjectorContext;

public final class _24Z {
    public final InjectorContext injector;

    public _24Z(InjectorContext injector) {
        this.injector = injector;
    }

    public static _24Z A00(InjectorContext injector) {
        return new _24Z(injector);
    }

    public static _24Z A01(InjectorContext injector) {
        return new _24Z(injector);
    }

    public static _24Z A02(InjectorContext injector) {
        return new _24Z(injector);
    }
}
