/*
 * Stores the passed InjectorContext once at construction, and static A00 returns a new instance
 * holding that context every time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2ZK {
    public final InjectorContext injector;

    public _2ZK(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2ZK A00(InjectorContext injector) {
        return new _2ZK(injector);
    }
}
