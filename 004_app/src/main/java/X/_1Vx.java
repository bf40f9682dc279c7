/*
 * Keeps one InjectorContext reference, never changed; A00 constructs a new instance every time it
 * runs.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1Vx {
    public final InjectorContext injector;

    public _1Vx(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1Vx A00(InjectorContext injector) {
        return new _1Vx(injector);
    }
}
