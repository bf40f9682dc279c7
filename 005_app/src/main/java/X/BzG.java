/*
 * Stores the InjectorContext passed to its constructor in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class BzG {
    public final InjectorContext injector;

    public BzG(InjectorContext injector) {
        this.injector = injector;
    }
}
