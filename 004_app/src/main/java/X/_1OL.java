/*
 * Holds one InjectorContext set in the constructor; A01 is a thin factory over that constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1OL {
    public final InjectorContext injector;

    public _1OL(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1OL A01(InjectorContext injector) {
        return new _1OL(injector);
    }
}
