/*
 * Keeps the InjectorContext given at construction in one final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class Dx2 {
    public final InjectorContext injector;

    public Dx2(InjectorContext injector) {
        this.injector = injector;
    }
}
