/*
 * Immutable holder for one InjectorContext, with a static factory.
 */
package X;

import app.livingroom.InjectorContext;

public final class EUW {
    public final InjectorContext injector;

    public EUW(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * Returns a new instance on every call, never a cached one.
     */
    public static EUW A00(InjectorContext injector) {
        return new EUW(injector);
    }
}
