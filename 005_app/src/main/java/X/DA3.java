/*
 * Holds the InjectorContext handed to its constructor, never reassigned afterwards.
 */
package X;

import app.livingroom.InjectorContext;

public final class DA3 {
    public final InjectorContext injector;

    public DA3(InjectorContext injector) {
        this.injector = injector;
    }
}
