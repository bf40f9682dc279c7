/*
 * Only holds the injector context passed to its constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class BlO {
    public final InjectorContext injector;

    public BlO(InjectorContext injector) {
        this.injector = injector;
    }
}
