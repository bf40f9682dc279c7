/*
 * Wraps an InjectorContext set once at construction, and its static factory A01 builds a fresh
 * instance around the passed context on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2Y8 {
    public final InjectorContext injector;

    public _2Y8(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2Y8 A01(InjectorContext injector) {
        return new _2Y8(injector);
    }
}
