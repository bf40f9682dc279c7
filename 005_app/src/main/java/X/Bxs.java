/*
 * Stores the InjectorContext it is built with in a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bxs {
    public final InjectorContext injector;

    public Bxs(InjectorContext injector) {
        this.injector = injector;
    }
}
