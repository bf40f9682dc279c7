/*
 * Stores the injector context given at construction in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CaK {
    public final InjectorContext injector;

    public CaK(InjectorContext injector) {
        this.injector = injector;
    }
}
