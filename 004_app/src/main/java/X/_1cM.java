/*
 * Holds the injector passed in, never reassigned; A00 creates a fresh object per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1cM {
    public final InjectorContext injector;

    public _1cM(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1cM A00(InjectorContext injector) {
        return new _1cM(injector);
    }
}
