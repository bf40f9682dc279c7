/*
 * Holds the injector context passed in; the static A00 factory returns a newly constructed
 * instance on each call, caching nothing.
 */
package X;

import app.livingroom.InjectorContext;

public final class J4n {
    public final InjectorContext injector;

    public J4n(InjectorContext injector) {
        this.injector = injector;
    }

    public static J4n A00(InjectorContext injector) {
        return new J4n(injector);
    }
}
