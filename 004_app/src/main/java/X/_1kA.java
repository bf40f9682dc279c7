/*
 * Holds one InjectorContext reference, never reassigned; A00 creates a fresh object per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1kA {
    public final InjectorContext injector;

    public _1kA(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1kA A00(InjectorContext injector) {
        return new _1kA(injector);
    }
}
