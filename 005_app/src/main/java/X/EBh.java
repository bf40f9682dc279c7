/*
 * Immutable holder for one InjectorContext, with a static factory.
 */
package X;

import app.livingroom.InjectorContext;

public final class EBh {
    public final InjectorContext injector;

    public EBh(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * Returns a new instance on every call, never a cached one.
     */
    public static EBh A00(InjectorContext injector) {
        return new EBh(injector);
    }
}
