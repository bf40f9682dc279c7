/*
 * Wraps one InjectorContext in a final field; the only factory, A01, returns a new wrapper per
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Eox {
    public final InjectorContext injector;

    public Eox(InjectorContext injector) {
        this.injector = injector;
    }

    public static Eox A01(InjectorContext injector) {
        return new Eox(injector);
    }
}
