/*
 * Stores the InjectorContext passed to its constructor in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bxo {
    public final InjectorContext injector;

    public Bxo(InjectorContext injector) {
        this.injector = injector;
    }
}
