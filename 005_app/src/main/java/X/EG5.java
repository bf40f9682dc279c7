/*
 * Immutable holder for one InjectorContext, with a static factory.
 */
package X;

import app.livingroom.InjectorContext;

public final class EG5 {
    public final InjectorContext injector;

    public EG5(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * Returns a new instance on every call, never a cached one.
     */
    public static EG5 A01(InjectorContext injector) {
        return new EG5(injector);
    }
}
