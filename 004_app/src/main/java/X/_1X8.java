/*
 * Holds one InjectorContext in a final field; A00 forwards its argument directly to the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1X8 {
    public final InjectorContext injector;

    public _1X8(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1X8 A00(InjectorContext injector) {
        return new _1X8(injector);
    }
}
