/*
 * Keeps the supplied InjectorContext as-is; A00 returns a new instance for each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _25N {
    public final InjectorContext injector;

    public _25N(InjectorContext injector) {
        this.injector = injector;
    }

    public static _25N A00(InjectorContext injector) {
        return new _25N(injector);
    }
}
