/*
 * Wraps one InjectorContext in a final field; the static factory returns a new wrapper per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Efl {
    public final InjectorContext injector;

    public Efl(InjectorContext injector) {
        this.injector = injector;
    }

    public static Efl A01(InjectorContext injector) {
        return new Efl(injector);
    }
}
