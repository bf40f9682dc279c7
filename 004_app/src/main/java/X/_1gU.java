/*
 * Stores an InjectorContext fixed at construction; A00 creates a new instance, never a shared one.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1gU {
    public final InjectorContext injector;

    public _1gU(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1gU A00(InjectorContext injector) {
        return new _1gU(injector);
    }
}
