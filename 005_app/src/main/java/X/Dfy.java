/*
 * Keeps the InjectorContext given at construction in one final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class Dfy {
    public final InjectorContext injector;

    public Dfy(InjectorContext injector) {
        this.injector = injector;
    }
}
