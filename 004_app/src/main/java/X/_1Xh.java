/*
 * Wraps the given InjectorContext unchanged; A00 returns a separate new object on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1Xh {
    public final InjectorContext injector;

    public _1Xh(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1Xh A00(InjectorContext injector) {
        return new _1Xh(injector);
    }
}
