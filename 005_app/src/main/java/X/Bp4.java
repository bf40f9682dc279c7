/*
 * Stores the InjectorContext it is built with in a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bp4 {
    public final InjectorContext injector;

    public Bp4(InjectorContext injector) {
        this.injector = injector;
    }
}
