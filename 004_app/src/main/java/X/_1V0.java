/*
 * Keeps the given InjectorContext unchanged; A00 simply forwards to the public constructor each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1V0 {
    public final InjectorContext injector;

    public _1V0(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1V0 A00(InjectorContext injector) {
        return new _1V0(injector);
    }
}
