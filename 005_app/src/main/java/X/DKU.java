/*
 * Keeps the InjectorContext given at construction in one final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class DKU {
    public final InjectorContext injector;

    public DKU(InjectorContext injector) {
        this.injector = injector;
    }
}
