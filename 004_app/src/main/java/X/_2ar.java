/*
 * Stores an InjectorContext set once at construction, and the static factory A01 builds a separate
 * new instance for its argument every time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2ar {
    public final InjectorContext injector;

    public _2ar(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2ar A01(InjectorContext injector) {
        return new _2ar(injector);
    }
}
