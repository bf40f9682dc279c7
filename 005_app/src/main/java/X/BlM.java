/*
 * Only holds the injector context passed to its constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class BlM {
    public final InjectorContext injector;

    public BlM(InjectorContext injector) {
        this.injector = injector;
    }
}
