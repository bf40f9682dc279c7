/*
 * Stores a single InjectorContext reference fixed at construction, and A00 returns a fresh
 * instance on every call with nothing cached.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3lw {
    public final InjectorContext injector;

    public _3lw(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3lw A00(InjectorContext injector) {
        return new _3lw(injector);
    }
}
