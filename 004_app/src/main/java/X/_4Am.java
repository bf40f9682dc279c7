/*
 * Holds one InjectorContext in a final public field; A00 and A01 have identical bodies, each
 * returning a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4Am {
    public final InjectorContext injector;

    public _4Am(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4Am A00(InjectorContext injector) {
        return new _4Am(injector);
    }

    public static _4Am A01(InjectorContext injector) {
        return new _4Am(injector);
    }
}
