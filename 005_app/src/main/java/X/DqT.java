/*
 * Keeps the InjectorContext given at construction in one final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class DqT {
    public final InjectorContext injector;

    public DqT(InjectorContext injector) {
        this.injector = injector;
    }
}
