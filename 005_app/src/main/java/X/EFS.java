/*
 * Immutable holder for one InjectorContext, with a static factory.
 */
package X;

import app.livingroom.InjectorContext;

public final class EFS {
    public final InjectorContext injector;

    public EFS(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * Returns a new instance on every call, never a cached one.
     */
    public static EFS A00(InjectorContext injector) {
        return new EFS(injector);
    }
}
