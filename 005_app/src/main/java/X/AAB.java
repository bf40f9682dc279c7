/*
 * Holds the injector context it was given; A00 creates a new instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class AAB {
    public final InjectorContext injector;

    public AAB(InjectorContext injector) {
        this.injector = injector;
    }

    public static AAB A00(InjectorContext injector) {
        return new AAB(injector);
    }
}
