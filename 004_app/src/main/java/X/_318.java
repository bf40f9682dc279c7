/*
 * Keeps the injector context passed in, set once; the static factory only forwards to the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _318 {
    public final InjectorContext injector;

    public _318(InjectorContext injector) {
        this.injector = injector;
    }

    public static _318 A00(InjectorContext injector) {
        return new _318(injector);
    }
}
