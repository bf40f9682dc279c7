/*
 * Holds the InjectorContext given to its constructor in a public final field, with no null check.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0sm {
    public final InjectorContext injector;

    public _0sm(InjectorContext injector) {
        this.injector = injector;
    }
}
