/*
 * Immutable holder for one InjectorContext, with a static factory.
 */
package X;

import app.livingroom.InjectorContext;

public final class EUJ {
    public final InjectorContext injector;

    public EUJ(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * Returns a new instance on every call, never a cached one.
     */
    public static EUJ A00(InjectorContext injector) {
        return new EUJ(injector);
    }
}
