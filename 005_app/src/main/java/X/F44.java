/*
 * Stores the injector context it receives; static A00 just forwards to the constructor and returns
 * the result.
 */
package X;

import app.livingroom.InjectorContext;

public final class F44 {
    public final InjectorContext injector;

    public F44(InjectorContext injector) {
        this.injector = injector;
    }

    public static F44 A00(InjectorContext injector) {
        return new F44(injector);
    }
}
