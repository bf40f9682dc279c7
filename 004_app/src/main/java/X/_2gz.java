/*
 * Keeps an InjectorContext reference unchanged after construction, and static A00 returns a new
 * instance wrapping the given context.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2gz {
    public final InjectorContext injector;

    public _2gz(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2gz A00(InjectorContext injector) {
        return new _2gz(injector);
    }
}
