/*
 * Keeps the InjectorContext given at construction in one final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class Dka {
    public final InjectorContext injector;

    public Dka(InjectorContext injector) {
        this.injector = injector;
    }
}
