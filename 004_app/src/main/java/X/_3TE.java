/*
 * Stores a supplied InjectorContext without checking it; A00 returns a new wrapper on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3TE {
    public final InjectorContext injector;

    public _3TE(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3TE A00(InjectorContext injector) {
        return new _3TE(injector);
    }
}
