/*
 * Stores the InjectorContext it is built with in a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class Boi {
    public final InjectorContext injector;

    public Boi(InjectorContext injector) {
        this.injector = injector;
    }
}
