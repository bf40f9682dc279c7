/*
 * Only holds the injector context passed to its constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bjf {
    public final InjectorContext injector;

    public Bjf(InjectorContext injector) {
        this.injector = injector;
    }
}
