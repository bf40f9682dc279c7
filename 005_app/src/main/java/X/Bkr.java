/*
 * Only holds the injector context passed to its constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bkr {
    public final InjectorContext injector;

    public Bkr(InjectorContext injector) {
        this.injector = injector;
    }
}
