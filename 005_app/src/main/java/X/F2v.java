/*
 * Keeps the injector context it is built with; static A00 calls the constructor and adds no other
 * logic.
 */
package X;

import app.livingroom.InjectorContext;

public final class F2v {
    public final InjectorContext injector;

    public F2v(InjectorContext injector) {
        this.injector = injector;
    }

    public static F2v A00(InjectorContext injector) {
        return new F2v(injector);
    }
}
