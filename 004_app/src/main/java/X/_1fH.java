/*
 * Wraps one InjectorContext that never changes; A00 constructs a new object for each caller.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1fH {
    public final InjectorContext injector;

    public _1fH(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1fH A00(InjectorContext injector) {
        return new _1fH(injector);
    }
}
