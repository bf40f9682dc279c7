/*
 * Holds the InjectorContext given at construction in a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0T1 {
    public final InjectorContext injector;

    public _0T1(InjectorContext injector) {
        this.injector = injector;
    }
}
