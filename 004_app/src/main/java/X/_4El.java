/*
 * Holds one InjectorContext fixed at construction; the static A00 factory just forwards to the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4El {
    public final InjectorContext injector;

    public _4El(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4El A00(InjectorContext injector) {
        return new _4El(injector);
    }
}
