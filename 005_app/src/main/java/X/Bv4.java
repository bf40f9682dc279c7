/*
 * Stores the InjectorContext passed to its constructor in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bv4 {
    public final InjectorContext injector;

    public Bv4(InjectorContext injector) {
        this.injector = injector;
    }
}
