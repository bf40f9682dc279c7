/*
 * Holds one InjectorContext fixed at construction; the static A00 factory just forwards to the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4HN {
    public final InjectorContext injector;

    public _4HN(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4HN A00(InjectorContext injector) {
        return new _4HN(injector);
    }
}
