/*
 * Keeps the InjectorContext given at construction in one final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class Dvt {
    public final InjectorContext injector;

    public Dvt(InjectorContext injector) {
        this.injector = injector;
    }
}
