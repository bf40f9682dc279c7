/*
 * Holds an InjectorContext that cannot be reassigned; A00 creates and returns a new instance each
 * time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1Uo {
    public final InjectorContext injector;

    public _1Uo(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1Uo A00(InjectorContext injector) {
        return new _1Uo(injector);
    }
}
