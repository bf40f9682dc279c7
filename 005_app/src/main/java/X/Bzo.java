/*
 * Stores the InjectorContext it is built with in a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bzo {
    public final InjectorContext injector;

    public Bzo(InjectorContext injector) {
        this.injector = injector;
    }
}
