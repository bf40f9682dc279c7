/*
 * Wraps one InjectorContext; calling A01 twice yields two distinct objects sharing that same
 * context reference.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1O6 {
    public final InjectorContext injector;

    public _1O6(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1O6 A01(InjectorContext injector) {
        return new _1O6(injector);
    }
}
