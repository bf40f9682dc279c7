/*
 * Immutable holder for one InjectorContext, with a static factory.
 */
package X;

import app.livingroom.InjectorContext;

public final class EFO {
    public final InjectorContext injector;

    public EFO(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * Returns a new instance on every call, never a cached one.
     */
    public static EFO A03(InjectorContext injector) {
        return new EFO(injector);
    }
}
