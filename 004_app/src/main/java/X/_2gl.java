/*
 * Carries the supplied InjectorContext by reference, set once, and static A00 returns a newly
 * created instance every time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2gl {
    public final InjectorContext injector;

    public _2gl(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2gl A00(InjectorContext injector) {
        return new _2gl(injector);
    }
}
