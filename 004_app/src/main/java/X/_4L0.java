/*
 * Holds the given injector context; A00 wraps that context in a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4L0 {
    public final InjectorContext injector;

    public _4L0(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4L0 A00(InjectorContext injector) {
        return new _4L0(injector);
    }
}
