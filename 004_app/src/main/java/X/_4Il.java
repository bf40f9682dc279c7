/*
 * Holds the given injector context; A00 wraps that context in a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4Il {
    public final InjectorContext injector;

    public _4Il(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4Il A00(InjectorContext injector) {
        return new _4Il(injector);
    }
}
