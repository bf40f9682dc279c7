/*
 * Holds the InjectorContext it receives in a final field; A00 creates a new instance each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1nt {
    public final InjectorContext injector;

    public _1nt(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1nt A00(InjectorContext injector) {
        return new _1nt(injector);
    }
}
