/*
 * Stores the InjectorContext passed in through its constructor in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class EZ6 {
    public final InjectorContext injector;

    public EZ6(InjectorContext injector) {
        this.injector = injector;
    }
}
