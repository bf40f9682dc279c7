/*
 * Keeps the InjectorContext given at construction in one final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class Dua {
    public final InjectorContext injector;

    public Dua(InjectorContext injector) {
        this.injector = injector;
    }
}
