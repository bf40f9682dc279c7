/*
 * Stores an InjectorContext in a field set once in the constructor, and static A00 returns a new
 * holder for the passed context.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2aI {
    public final InjectorContext injector;

    public _2aI(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2aI A00(InjectorContext injector) {
        return new _2aI(injector);
    }
}
