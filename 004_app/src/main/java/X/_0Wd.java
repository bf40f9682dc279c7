/*
 * Holds the InjectorContext given at construction in a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0Wd {
    public final InjectorContext injector;

    public _0Wd(InjectorContext injector) {
        this.injector = injector;
    }
}
