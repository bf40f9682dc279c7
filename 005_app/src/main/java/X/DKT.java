/*
 * Keeps the InjectorContext given at construction in one final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class DKT {
    public final InjectorContext injector;

    public DKT(InjectorContext injector) {
        this.injector = injector;
    }
}
