/*
 * Stores the InjectorContext passed to its constructor in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class BpQ {
    public final InjectorContext injector;

    public BpQ(InjectorContext injector) {
        this.injector = injector;
    }
}
