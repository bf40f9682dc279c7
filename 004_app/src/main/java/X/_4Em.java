/*
 * Wraps a single InjectorContext reference, stored as given with no null check, and never
 * reassigned; A00 matches calling the constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4Em {
    public final InjectorContext injector;

    public _4Em(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4Em A00(InjectorContext injector) {
        return new _4Em(injector);
    }
}
