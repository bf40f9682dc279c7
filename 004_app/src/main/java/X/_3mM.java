/*
 * Carries an InjectorContext that is set once in the constructor and read directly, and A00 simply
 * forwards to that constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3mM {
    public final InjectorContext injector;

    public _3mM(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3mM A00(InjectorContext injector) {
        return new _3mM(injector);
    }
}
