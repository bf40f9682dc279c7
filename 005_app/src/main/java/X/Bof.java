/*
 * Stores the InjectorContext passed to its constructor in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bof {
    public final InjectorContext injector;

    public Bof(InjectorContext injector) {
        this.injector = injector;
    }
}
