/*
 * Holds the injector passed in, set once; A00 is the static factory, building fresh instances.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1VN {
    public final InjectorContext injector;

    public _1VN(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1VN A00(InjectorContext injector) {
        return new _1VN(injector);
    }
}
