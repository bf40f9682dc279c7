/*
 * Holds the injector context it was given; A02 creates a new instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class BiG {
    public final InjectorContext injector;

    public BiG(InjectorContext injector) {
        this.injector = injector;
    }

    public static BiG A02(InjectorContext injector) {
        return new BiG(injector);
    }
}
