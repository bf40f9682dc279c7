/*
 * Stores the InjectorContext it is built with in a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class BoM {
    public final InjectorContext injector;

    public BoM(InjectorContext injector) {
        this.injector = injector;
    }
}
