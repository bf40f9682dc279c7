/*
 * Wraps an InjectorContext in a final field; static A00 only calls the constructor, so each call
 * returns a separate DFz.
 */
package X;

import app.livingroom.InjectorContext;

public final class DFz {
    public final InjectorContext injector;

    public DFz(InjectorContext injector) {
        this.injector = injector;
    }

    public static DFz A00(InjectorContext injector) {
        return new DFz(injector);
    }
}
