/*
 * Wraps one InjectorContext in a final field; the static factory returns a new wrapper per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Esc {
    public final InjectorContext injector;

    public Esc(InjectorContext injector) {
        this.injector = injector;
    }

    public static Esc A00(InjectorContext injector) {
        return new Esc(injector);
    }
}
