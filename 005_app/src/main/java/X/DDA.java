/*
 * Wraps an InjectorContext in a final field; static A00 simply calls new, returning a fresh DDA
 * per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class DDA {
    public final InjectorContext injector;

    public DDA(InjectorContext injector) {
        this.injector = injector;
    }

    public static DDA A00(InjectorContext injector) {
        return new DDA(injector);
    }
}
