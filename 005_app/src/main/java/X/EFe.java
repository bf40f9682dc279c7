/*
 * Immutable holder for one InjectorContext, with a static factory.
 */
package X;

import app.livingroom.InjectorContext;

public final class EFe {
    public final InjectorContext injector;

    public EFe(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * Returns a new instance on every call, never a cached one.
     */
    public static EFe A01(InjectorContext injector) {
        return new EFe(injector);
    }
}
