/*
 * Stores one injector context in a final field; the static factory A04 only calls the constructor
 * and returns the new object.
 */
package X;

import app.livingroom.InjectorContext;

public final class F3I {
    public final InjectorContext injector;

    public F3I(InjectorContext injector) {
        this.injector = injector;
    }

    public static F3I A04(InjectorContext injector) {
        return new F3I(injector);
    }
}
