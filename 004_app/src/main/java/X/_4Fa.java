/*
 * Holds one InjectorContext fixed at construction; the static A00 factory just forwards to the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4Fa {
    public final InjectorContext injector;

    public _4Fa(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4Fa A00(InjectorContext injector) {
        return new _4Fa(injector);
    }
}
