/*
 * Holds one InjectorContext fixed at construction; the static A00 factory just forwards to the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4F7 {
    public final InjectorContext injector;

    public _4F7(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4F7 A00(InjectorContext injector) {
        return new _4F7(injector);
    }
}
