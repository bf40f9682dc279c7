/*
 * Keeps the injector context passed in, set once; the static factory only forwards to the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _333 {
    public final InjectorContext injector;

    public _333(InjectorContext injector) {
        this.injector = injector;
    }

    public static _333 A00(InjectorContext injector) {
        return new _333(injector);
    }
}
