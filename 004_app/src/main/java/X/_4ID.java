/*
 * Wraps a single InjectorContext reference, stored as given with no null check, and never
 * reassigned; A00 matches calling the constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4ID {
    public final InjectorContext injector;

    public _4ID(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4ID A00(InjectorContext injector) {
        return new _4ID(injector);
    }
}
