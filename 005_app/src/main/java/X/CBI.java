/*
 * Holds an InjectorContext; the static factory only calls the constructor, so each call returns a
 * new instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class CBI {
    public final InjectorContext injector;

    public CBI(InjectorContext injector) {
        this.injector = injector;
    }

    public static CBI A00(InjectorContext injector) {
        return new CBI(injector);
    }
}
