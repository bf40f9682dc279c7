/*
 * Keeps the InjectorContext given at construction in one final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class DYq {
    public final InjectorContext injector;

    public DYq(InjectorContext injector) {
        this.injector = injector;
    }
}
