/*
 * Keeps the InjectorContext given at construction in one final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class DJs {
    public final InjectorContext injector;

    public DJs(InjectorContext injector) {
        this.injector = injector;
    }
}
