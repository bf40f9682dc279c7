/*
 * Stores the InjectorContext it is built with in a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class BpI {
    public final InjectorContext injector;

    public BpI(InjectorContext injector) {
        this.injector = injector;
    }
}
