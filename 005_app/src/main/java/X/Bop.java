/*
 * Stores the InjectorContext passed to its constructor in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bop {
    public final InjectorContext injector;

    public Bop(InjectorContext injector) {
        this.injector = injector;
    }
}
