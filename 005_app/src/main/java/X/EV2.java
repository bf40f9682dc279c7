/*
 * Immutable InjectorContext holder; ETI keeps one in its field ev.
 */
package X;

import app.livingroom.InjectorContext;

public final class EV2 {
    public final InjectorContext injector;

    public EV2(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * Returns a new instance on every call, never a cached one.
     */
    public static EV2 A03(InjectorContext injector) {
        return new EV2(injector);
    }
}
