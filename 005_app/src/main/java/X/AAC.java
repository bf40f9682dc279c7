/*
 * Holds the injector context it was given; A00 creates a new instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class AAC {
    public final InjectorContext injector;

    public AAC(InjectorContext injector) {
        this.injector = injector;
    }

    public static AAC A00(InjectorContext injector) {
        return new AAC(injector);
    }
}
