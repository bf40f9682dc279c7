/*
 * Keeps the given InjectorContext in a public final field; A00 returns a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1wh {
    public final InjectorContext injector;

    public _1wh(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1wh A00(InjectorContext injector) {
        return new _1wh(injector);
    }
}
