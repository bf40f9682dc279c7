/*
 * Keeps the InjectorContext it is given in a public final field; the two static factories A00 and
 * A01 have identical bodies, each calling the constructor, so either yields a new instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3Zs {
    public final InjectorContext injector;

    public _3Zs(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3Zs A00(InjectorContext injector) {
        return new _3Zs(injector);
    }

    public static _3Zs A01(InjectorContext injector) {
        return new _3Zs(injector);
    }
}
