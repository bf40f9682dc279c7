/*
 * Keeps the InjectorContext given at construction in one final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class Dv2 {
    public final InjectorContext injector;

    public Dv2(InjectorContext injector) {
        this.injector = injector;
    }
}
