/*
 * Holds one InjectorContext fixed at construction; the static A00 factory just forwards to the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4Fu {
    public final InjectorContext injector;

    public _4Fu(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4Fu A00(InjectorContext injector) {
        return new _4Fu(injector);
    }
}
