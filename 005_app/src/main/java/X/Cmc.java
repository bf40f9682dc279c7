/*
 * Holds only the constructor's InjectorContext, exposed as a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cmc {
    public final InjectorContext injector;

    public Cmc(InjectorContext injector) {
        this.injector = injector;
    }
}
