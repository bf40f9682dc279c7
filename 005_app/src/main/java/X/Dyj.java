/*
 * Keeps the InjectorContext given at construction in one final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class Dyj {
    public final InjectorContext injector;

    public Dyj(InjectorContext injector) {
        this.injector = injector;
    }
}
