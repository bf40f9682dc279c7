/*
 * Wraps an InjectorContext set at construction; A00 passes its argument straight to the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1cZ {
    public final InjectorContext injector;

    public _1cZ(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1cZ A00(InjectorContext injector) {
        return new _1cZ(injector);
    }
}
