/*
 * Keeps the InjectorContext given at construction in one final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class DXm {
    public final InjectorContext injector;

    public DXm(InjectorContext injector) {
        this.injector = injector;
    }
}
