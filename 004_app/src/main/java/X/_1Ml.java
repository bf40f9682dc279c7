/*
 * Stores the given InjectorContext unchanged in a final field; each A00 call returns a distinct
 * object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1Ml {
    public final InjectorContext injector;

    public _1Ml(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1Ml A00(InjectorContext injector) {
        return new _1Ml(injector);
    }
}
