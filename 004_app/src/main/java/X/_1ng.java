/*
 * Keeps one InjectorContext reference set once; A00 returns a separate new object per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1ng {
    public final InjectorContext injector;

    public _1ng(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1ng A00(InjectorContext injector) {
        return new _1ng(injector);
    }
}
