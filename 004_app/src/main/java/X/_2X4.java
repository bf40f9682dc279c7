/*
 * Carries an InjectorContext fixed at construction, and static A00 makes a new instance per call
 * with no caching or sharing.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2X4 {
    public final InjectorContext injector;

    public _2X4(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2X4 A00(InjectorContext injector) {
        return new _2X4(injector);
    }
}
