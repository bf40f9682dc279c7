/*
 * Stores the supplied InjectorContext once in the constructor, and static A00 builds a fresh
 * instance around the given context per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2bs {
    public final InjectorContext injector;

    public _2bs(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2bs A00(InjectorContext injector) {
        return new _2bs(injector);
    }
}
