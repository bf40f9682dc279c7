/*
 * Holds one InjectorContext fixed at construction; the static A00 factory just forwards to the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4H5 {
    public final InjectorContext injector;

    public _4H5(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4H5 A00(InjectorContext injector) {
        return new _4H5(injector);
    }
}
