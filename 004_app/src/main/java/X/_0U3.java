/*
 * Holds the InjectorContext given at construction in a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0U3 {
    public final InjectorContext injector;

    public _0U3(InjectorContext injector) {
        this.injector = injector;
    }
}
