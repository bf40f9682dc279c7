/*
 * Only holds the injector context passed to its constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class BlB {
    public final InjectorContext injector;

    public BlB(InjectorContext injector) {
        this.injector = injector;
    }
}
