/*
 * Wraps one InjectorContext in a final field; the static factory returns a new wrapper per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Erb {
    public final InjectorContext injector;

    public Erb(InjectorContext injector) {
        this.injector = injector;
    }

    public static Erb A00(InjectorContext injector) {
        return new Erb(injector);
    }
}
