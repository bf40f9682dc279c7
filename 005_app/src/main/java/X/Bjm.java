/*
 * Only holds the injector context passed to its constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bjm {
    public final InjectorContext injector;

    public Bjm(InjectorContext injector) {
        this.injector = injector;
    }
}
