/*
 * Holds one InjectorContext reference, set once; A00 creates a separate instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1at {
    public final InjectorContext injector;

    public _1at(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1at A00(InjectorContext injector) {
        return new _1at(injector);
    }
}
