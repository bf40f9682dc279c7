/*
 * Keeps the InjectorContext given at construction in one final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class DKo {
    public final InjectorContext injector;

    public DKo(InjectorContext injector) {
        this.injector = injector;
    }
}
