/*
 * Stores the InjectorContext passed to its constructor in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class ByA {
    public final InjectorContext injector;

    public ByA(InjectorContext injector) {
        this.injector = injector;
    }
}
