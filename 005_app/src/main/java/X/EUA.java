/*
 * Immutable holder for one InjectorContext, with a static factory.
 */
package X;

import app.livingroom.InjectorContext;

public final class EUA {
    public final InjectorContext injector;

    public EUA(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * Returns a new instance on every call, never a cached one.
     */
    public static EUA A00(InjectorContext injector) {
        return new EUA(injector);
    }
}
