/*
 * Wraps one InjectorContext in a final field; the static factory returns a new wrapper per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Eyp {
    public final InjectorContext injector;

    public Eyp(InjectorContext injector) {
        this.injector = injector;
    }

    public static Eyp A00(InjectorContext injector) {
        return new Eyp(injector);
    }
}
