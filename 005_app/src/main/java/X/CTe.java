/*
 * Holds the injector context given at construction in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CTe {
    public final InjectorContext injector;

    public CTe(InjectorContext injector) {
        this.injector = injector;
    }
}
