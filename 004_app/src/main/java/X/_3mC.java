/*
 * Carries an InjectorContext that is set once in the constructor and read directly, and A00 simply
 * forwards to that constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3mC {
    public final InjectorContext injector;

    public _3mC(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3mC A00(InjectorContext injector) {
        return new _3mC(injector);
    }
}
