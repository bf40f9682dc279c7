/*
 * Wraps one InjectorContext in a final field; the static factory returns a new wrapper per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Ehl {
    public final InjectorContext injector;

    public Ehl(InjectorContext injector) {
        this.injector = injector;
    }

    public static Ehl A00(InjectorContext injector) {
        return new Ehl(injector);
    }
}
