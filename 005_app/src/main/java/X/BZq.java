/*
 * Holds the injector context it was given; A06 creates a new instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class BZq {
    public final InjectorContext injector;

    public BZq(InjectorContext injector) {
        this.injector = injector;
    }

    public static BZq A06(InjectorContext injector) {
        return new BZq(injector);
    }
}
