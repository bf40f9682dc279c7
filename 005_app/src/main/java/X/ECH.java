/*
 * Immutable holder for one InjectorContext, with a static factory.
 */
package X;

import app.livingroom.InjectorContext;

public final class ECH {
    public final InjectorContext injector;

    public ECH(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * Returns a new instance on every call, never a cached one.
     */
    public static ECH A02(InjectorContext injector) {
        return new ECH(injector);
    }
}
