/*
 * Only holds the injector context passed to its constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bjb {
    public final InjectorContext injector;

    public Bjb(InjectorContext injector) {
        this.injector = injector;
    }
}
