/*
 * Wraps an InjectorContext; A00 only calls the constructor, so every call returns a new EbP.
 */
package X;

import app.livingroom.InjectorContext;

public final class EbP {
    public final InjectorContext injector;

    public EbP(InjectorContext injector) {
        this.injector = injector;
    }

    public static EbP A00(InjectorContext injector) {
        return new EbP(injector);
    }
}
