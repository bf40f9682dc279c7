/*
 * Keeps the InjectorContext given at construction in one final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class DZd {
    public final InjectorContext injector;

    public DZd(InjectorContext injector) {
        this.injector = injector;
    }
}
