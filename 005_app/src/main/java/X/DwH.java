/*
 * Keeps the InjectorContext given at construction in one final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class DwH {
    public final InjectorContext injector;

    public DwH(InjectorContext injector) {
        this.injector = injector;
    }
}
