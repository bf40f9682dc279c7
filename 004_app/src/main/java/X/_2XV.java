/*
 * Wraps the passed InjectorContext in a field fixed at construction, and static A00 creates and
 * returns a new wrapper every time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2XV {
    public final InjectorContext injector;

    public _2XV(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2XV A00(InjectorContext injector) {
        return new _2XV(injector);
    }
}
