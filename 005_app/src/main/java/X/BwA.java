/*
 * Stores the InjectorContext passed to its constructor in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class BwA {
    public final InjectorContext injector;

    public BwA(InjectorContext injector) {
        this.injector = injector;
    }
}
