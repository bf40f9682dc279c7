/*
 * Stores the injector context it receives once, in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class ChL {
    public final InjectorContext injector;

    public ChL(InjectorContext injector) {
        this.injector = injector;
    }
}
