/*
 * Keeps the InjectorContext given at construction in one final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class DJh {
    public final InjectorContext injector;

    public DJh(InjectorContext injector) {
        this.injector = injector;
    }
}
