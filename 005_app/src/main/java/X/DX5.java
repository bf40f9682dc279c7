/*
 * Keeps the InjectorContext given at construction in one final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class DX5 {
    public final InjectorContext injector;

    public DX5(InjectorContext injector) {
        this.injector = injector;
    }
}
