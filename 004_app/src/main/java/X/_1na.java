/*
 * Wraps the given InjectorContext unchanged; A02 returns a freshly constructed instance every
 * time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1na {
    public final InjectorContext injector;

    public _1na(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1na A02(InjectorContext injector) {
        return new _1na(injector);
    }
}
