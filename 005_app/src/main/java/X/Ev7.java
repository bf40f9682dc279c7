/*
 * Wraps one InjectorContext in a final field; the static factory returns a new wrapper per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Ev7 {
    public final InjectorContext injector;

    public Ev7(InjectorContext injector) {
        this.injector = injector;
    }

    public static Ev7 A00(InjectorContext injector) {
        return new Ev7(injector);
    }
}
