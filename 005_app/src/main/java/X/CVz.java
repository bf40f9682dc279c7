/*
 * Wraps an injector context; static A00 simply constructs and returns a new CVz per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class CVz {
    public final InjectorContext injector;

    public CVz(InjectorContext injector) {
        this.injector = injector;
    }

    public static CVz A00(InjectorContext injector) {
        return new CVz(injector);
    }
}
