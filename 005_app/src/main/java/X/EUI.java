/*
 * Immutable holder for one InjectorContext, with a static factory.
 */
package X;

import app.livingroom.InjectorContext;

public final class EUI {
    public final InjectorContext injector;

    public EUI(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * Returns a new instance on every call, never a cached one.
     */
    public static EUI A00(InjectorContext injector) {
        return new EUI(injector);
    }
}
