/*
 * Only holds the injector context passed to its constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class BhL {
    public final InjectorContext injector;

    public BhL(InjectorContext injector) {
        this.injector = injector;
    }
}
