/*
 * Holds the injector context passed to the constructor in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class ChJ {
    public final InjectorContext injector;

    public ChJ(InjectorContext injector) {
        this.injector = injector;
    }
}
