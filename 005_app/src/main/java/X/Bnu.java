/*
 * Stores the InjectorContext passed to its constructor in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bnu {
    public final InjectorContext injector;

    public Bnu(InjectorContext injector) {
        this.injector = injector;
    }
}
