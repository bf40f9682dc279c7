/*
 * Stores the given InjectorContext in a public final field; A00 returns a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1xu {
    public final InjectorContext injector;

    public _1xu(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1xu A00(InjectorContext injector) {
        return new _1xu(injector);
    }
}
