/*
 * Wraps one InjectorContext in a final field; the static factory returns a new wrapper per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Ete {
    public final InjectorContext injector;

    public Ete(InjectorContext injector) {
        this.injector = injector;
    }

    public static Ete A00(InjectorContext injector) {
        return new Ete(injector);
    }
}
