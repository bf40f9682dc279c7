/*
 * Holds the InjectorContext given at construction in a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0NE {
    public final InjectorContext injector;

    public _0NE(InjectorContext injector) {
        this.injector = injector;
    }
}
