/*
 * Stores the passed InjectorContext in a public final field, and static factory A01 creates a new
 * instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2io {
    public final InjectorContext injector;

    public _2io(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2io A01(InjectorContext injector) {
        return new _2io(injector);
    }
}
