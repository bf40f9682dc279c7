/*
 * Keeps the InjectorContext given at construction in one final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class Dg2 {
    public final InjectorContext injector;

    public Dg2(InjectorContext injector) {
        this.injector = injector;
    }
}
