/*
 * Keeps an InjectorContext in a public final field; A00 returns a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1rO {
    public final InjectorContext injector;

    public _1rO(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1rO A00(InjectorContext injector) {
        return new _1rO(injector);
    }
}
