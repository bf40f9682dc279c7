/*
 * Wraps one InjectorContext set once; A00 constructs a separate instance for every caller.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1ka {
    public final InjectorContext injector;

    public _1ka(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1ka A00(InjectorContext injector) {
        return new _1ka(injector);
    }
}
