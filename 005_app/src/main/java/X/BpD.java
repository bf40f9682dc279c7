/*
 * Stores the InjectorContext it is built with in a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class BpD {
    public final InjectorContext injector;

    public BpD(InjectorContext injector) {
        this.injector = injector;
    }
}
