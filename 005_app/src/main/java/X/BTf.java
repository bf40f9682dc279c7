/*
 * Holds the injector context it was given; A00 creates a new instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class BTf {
    public final InjectorContext injector;

    public BTf(InjectorContext injector) {
        this.injector = injector;
    }

    public static BTf A00(InjectorContext injector) {
        return new BTf(injector);
    }
}
