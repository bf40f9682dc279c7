/*
 * Wraps one InjectorContext in a final field; the static factory returns a new wrapper per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Epi {
    public final InjectorContext injector;

    public Epi(InjectorContext injector) {
        this.injector = injector;
    }

    public static Epi A00(InjectorContext injector) {
        return new Epi(injector);
    }
}
