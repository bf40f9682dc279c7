/*
 * Holds a final InjectorContext; its static factory returns a new instance on every call, never
 * cached.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0di {
    public final InjectorContext injector;

    public _0di(InjectorContext injector) {
        this.injector = injector;
    }

    public static _0di A00(InjectorContext injector) {
        return new _0di(injector);
    }
}
