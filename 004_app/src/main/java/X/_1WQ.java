/*
 * Stores the InjectorContext it receives; A01 builds a new instance per call, with no caching.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1WQ {
    public final InjectorContext injector;

    public _1WQ(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1WQ A01(InjectorContext injector) {
        return new _1WQ(injector);
    }
}
