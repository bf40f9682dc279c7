/*
 * Wraps an InjectorContext; the static factory A03 just calls the constructor and returns the new
 * Ebm.
 */
package X;

import app.livingroom.InjectorContext;

public final class Ebm {
    public final InjectorContext injector;

    public Ebm(InjectorContext injector) {
        this.injector = injector;
    }

    public static Ebm A03(InjectorContext injector) {
        return new Ebm(injector);
    }
}
