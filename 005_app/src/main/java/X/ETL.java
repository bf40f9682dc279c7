/*
 * Immutable holder for one InjectorContext, with a static factory.
 */
package X;

import app.livingroom.InjectorContext;

public final class ETL {
    public final InjectorContext injector;

    public ETL(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * Returns a new instance on every call, never a cached one.
     */
    public static ETL A00(InjectorContext injector) {
        return new ETL(injector);
    }
}
