/*
 * Keeps the injector context from its constructor; the static A00 returns a new instance per call
 * and adds no logic.
 */
package X;

import app.livingroom.InjectorContext;

public final class _7Wk {
    public final InjectorContext injector;

    public _7Wk(InjectorContext injector) {
        this.injector = injector;
    }

    public static _7Wk A00(InjectorContext injector) {
        return new _7Wk(injector);
    }
}
