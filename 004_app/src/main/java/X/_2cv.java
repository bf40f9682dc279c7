/*
 * Keeps the passed InjectorContext unchanged after construction, and static A00 constructs one new
 * holder per call around it.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2cv {
    public final InjectorContext injector;

    public _2cv(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2cv A00(InjectorContext injector) {
        return new _2cv(injector);
    }
}
