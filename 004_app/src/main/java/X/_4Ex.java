/*
 * Holds one InjectorContext fixed at construction; the static A00 factory just forwards to the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4Ex {
    public final InjectorContext injector;

    public _4Ex(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4Ex A00(InjectorContext injector) {
        return new _4Ex(injector);
    }
}
