/*
 * Keeps the InjectorContext given at construction in one final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class DKO {
    public final InjectorContext injector;

    public DKO(InjectorContext injector) {
        this.injector = injector;
    }
}
