/*
 * Keeps the InjectorContext given at construction in one final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class DKL {
    public final InjectorContext injector;

    public DKL(InjectorContext injector) {
        this.injector = injector;
    }
}
