/*
 * Stores a single InjectorContext reference fixed at construction, and A00 returns a fresh
 * instance on every call with nothing cached.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3mG {
    public final InjectorContext injector;

    public _3mG(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3mG A00(InjectorContext injector) {
        return new _3mG(injector);
    }
}
