/*
 * Keeps the InjectorContext given at construction in one final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class Dpv {
    public final InjectorContext injector;

    public Dpv(InjectorContext injector) {
        this.injector = injector;
    }
}
