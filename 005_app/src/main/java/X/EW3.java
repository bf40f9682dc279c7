/*
 * Stores the InjectorContext passed in through its constructor in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class EW3 {
    public final InjectorContext injector;

    public EW3(InjectorContext injector) {
        this.injector = injector;
    }
}
