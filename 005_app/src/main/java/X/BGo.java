/*
 * Holds the injector context it was given; A01 creates a new instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class BGo {
    public final InjectorContext injector;

    public BGo(InjectorContext injector) {
        this.injector = injector;
    }

    public static BGo A01(InjectorContext injector) {
        return new BGo(injector);
    }
}
