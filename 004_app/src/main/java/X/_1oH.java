/*
 * Wraps an InjectorContext fixed once; A00 returns a separate new instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1oH {
    public final InjectorContext injector;

    public _1oH(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1oH A00(InjectorContext injector) {
        return new _1oH(injector);
    }
}
