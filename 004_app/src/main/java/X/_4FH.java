/*
 * Holds one InjectorContext fixed at construction; the static A00 factory just forwards to the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4FH {
    public final InjectorContext injector;

    public _4FH(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4FH A00(InjectorContext injector) {
        return new _4FH(injector);
    }
}
