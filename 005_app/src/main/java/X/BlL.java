/*
 * Only holds the injector context passed to its constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class BlL {
    public final InjectorContext injector;

    public BlL(InjectorContext injector) {
        this.injector = injector;
    }
}
