/*
 * Keeps the InjectorContext given at construction in one final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class DJT {
    public final InjectorContext injector;

    public DJT(InjectorContext injector) {
        this.injector = injector;
    }
}
