/*
 * Wraps the passed InjectorContext, null included, unchanged; A00 returns a fresh instance every
 * time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1Rl {
    public final InjectorContext injector;

    public _1Rl(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1Rl A00(InjectorContext injector) {
        return new _1Rl(injector);
    }
}
