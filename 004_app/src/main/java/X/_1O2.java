/*
 * Holds one InjectorContext that the constructor sets; A00 hands back a new object on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1O2 {
    public final InjectorContext injector;

    public _1O2(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1O2 A00(InjectorContext injector) {
        return new _1O2(injector);
    }
}
