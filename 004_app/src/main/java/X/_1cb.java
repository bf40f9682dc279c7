/*
 * Keeps one InjectorContext reference; each A00 call yields a separate instance sharing that
 * reference.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1cb {
    public final InjectorContext injector;

    public _1cb(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1cb A00(InjectorContext injector) {
        return new _1cb(injector);
    }
}
