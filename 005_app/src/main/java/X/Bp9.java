/*
 * Stores the InjectorContext passed to its constructor in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bp9 {
    public final InjectorContext injector;

    public Bp9(InjectorContext injector) {
        this.injector = injector;
    }
}
