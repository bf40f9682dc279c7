/*
 * Holds one InjectorContext from construction on; A01 is a plain factory returning a new instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1Tb {
    public final InjectorContext injector;

    public _1Tb(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1Tb A01(InjectorContext injector) {
        return new _1Tb(injector);
    }
}
