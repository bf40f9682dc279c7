/*
 * Keeps the InjectorContext given at construction in one final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class DPj {
    public final InjectorContext injector;

    public DPj(InjectorContext injector) {
        this.injector = injector;
    }
}
