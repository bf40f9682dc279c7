/*
 * Immutable holder for one InjectorContext, with a static factory.
 */
package X;

import app.livingroom.InjectorContext;

public final class EFx {
    public final InjectorContext injector;

    public EFx(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * Returns a new instance on every call, never a cached one.
     */
    public static EFx A02(InjectorContext injector) {
        return new EFx(injector);
    }
}
