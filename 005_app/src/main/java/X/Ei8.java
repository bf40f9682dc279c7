/*
 * Wraps one InjectorContext in a final field; the static factory returns a new wrapper per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Ei8 {
    public final InjectorContext injector;

    public Ei8(InjectorContext injector) {
        this.injector = injector;
    }

    public static Ei8 A00(InjectorContext injector) {
        return new Ei8(injector);
    }
}
